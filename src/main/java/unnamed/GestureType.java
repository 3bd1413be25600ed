/*
 * Gesture kinds: None and Ambiguous, plus three concrete gestures.
 */
package unnamed;

public enum GestureType {
    None,
    Ambiguous,
    DeepPress,
    Pinch,
    Pan,
}
