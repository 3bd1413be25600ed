/*
 * A plain WeakReference whose referent can be collected once nothing else holds it strongly.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
  public WeakHolder(Object referent) {
    super(referent);
  }
}
