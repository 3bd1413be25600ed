/*
 * Callback that requires onRelease; onTap is optional and defaults to doing nothing.
 */
package unnamed;

public interface EventCallback {
    void onRelease(EventPayload obj);

    default void onTap(EventPayload obj) {
    }
}
