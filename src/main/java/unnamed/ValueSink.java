/*
 * A callback that takes a value together with the accessibility key it belongs to.
 */
package unnamed;

public interface ValueSink {
   void emit(AccessibilityKey key, Object value);
}
