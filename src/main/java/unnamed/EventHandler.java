/*
 * Extends qt2 with three defaulted flags (false, false, true) and one abstract dispatchEvent that
 * takes a qp8.
 */
package unnamed;

public interface EventHandler extends qt2 {
    default boolean isReadOnly() {
        return false;
    }

    default boolean isDismissible() {
        return false;
    }

    default boolean isAvailable() {
        return true;
    }

    void dispatchEvent(qp8 node);
}
