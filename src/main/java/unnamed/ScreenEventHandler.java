/*
 * Receives text snapshots, and the overlay and observer hooks are optional, defaulting to null and
 * a no-op.
 */
package unnamed;

public interface ScreenEventHandler {
    void dispatch(TextSnapshot textSnapshot);

    default Overlay getOverlay() {
        return null;
    }

    default void attach(ValueObserver valueObserver) {
    }
}
