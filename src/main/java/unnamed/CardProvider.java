/*
 * Single-method contract that produces a CardRequest from the implementing object.
 */
package unnamed;

public interface CardProvider {
    CardRequest createRequest();
}
