/*
 * Weak reference to an hc3 that also holds a strong tag, so the tag stays readable after get()
 * starts returning null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTagReference extends WeakReference {
    public final Object tag;

    public WeakTagReference(hc3 referent, Object tag) {
        super(referent);
        this.tag = tag;
    }
}
