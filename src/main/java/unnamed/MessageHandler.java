/*
 * Two operations on an e16: produce with an ek9, and collect.
 */
package unnamed;

public interface MessageHandler {
    Object produce(e16 message, ek9 context);

    Object collect(e16 message);
}
