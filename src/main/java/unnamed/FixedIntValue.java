/*
 * LruCache2 subclass that only forwards its int argument to the superclass.
 */
package unnamed;

public final class FixedIntValue extends LruCache2 {
    public FixedIntValue(int i) {
        super(i);
    }
}
