/*
 * Dismissible subtype whose default isDismissible always returns false.
 */
package unnamed;

public interface NonDismissible extends Dismissible {
    @Override
    default boolean isDismissible() {
        return false;
    }
}
