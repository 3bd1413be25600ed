/*
 * A Lifecycle2 that can also read and replace a single state object.
 */
package unnamed;

public interface StateHolder9 extends Lifecycle2 {
    Object readState();

    void writeState(Object state);
}
