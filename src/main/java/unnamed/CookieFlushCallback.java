/*
 * Counts down a shared counter as each cookie operation reports back; the report that brings it to
 * zero flushes the CookieManager, then runs onFlushed and afterwards onDone.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import kotlin.jvm.internal.Ref;

/** Flushes cookies and runs both actions once the last pending cookie operation has reported back. */
public final class CookieFlushCallback implements ValueCallback {
   public final Ref.IntRef pendingCount;
   public final CookieManager cookieManager;
   public final BrowserSetupAction onFlushed;
   public final BrowserSetupAction onDone;

   public CookieFlushCallback(Ref.IntRef pendingCount, CookieManager cookieManager, BrowserSetupAction onFlushed, BrowserSetupAction onDone) {
      this.pendingCount = pendingCount;
      this.cookieManager = cookieManager;
      this.onFlushed = onFlushed;
      this.onDone = onDone;
   }

   @Override
   public final void onReceiveValue(Object value) {
      Boolean success = (Boolean) value;
      // The reported Boolean is not consulted. For example, with a start of 2 the first report
      // leaves 1, and the second reaches 0 and fires.
      if (--pendingCount.element == 0) {
         cookieManager.flush();
         onFlushed.invoke();
         onDone.invoke();
      }
   }
}
