/*
 * Mutable holder for one StateHolder reference, initially null.
 */
package unnamed;

public final class ValueHolder6 {
   public StateHolder value;
}
