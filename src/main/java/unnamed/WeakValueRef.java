/*
 * Weakly references an HttpCall while holding a strong reference to an attached key value.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueRef extends WeakReference {
    public final Object key;

    public WeakValueRef(HttpCall referent, Object value) {
        super(referent);
        this.key = value;
    }
}
