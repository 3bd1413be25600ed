/*
 * Callback receiving an event object together with the accessibility key it concerns.
 */
package unnamed;

public interface ValueObserver {
    void dispatch(AccessibilityKey key, Object event);
}
