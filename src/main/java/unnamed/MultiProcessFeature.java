/*
 * Feature flag whose isEnabled check depends on a mode byte. Mode 0 needs a current WebView
 * package with version code at least 636700000. Mode 1 needs the MULTI_PROCESS flag and
 * multi-process support. Other modes need the MULTI_PROFILE flag. Every mode also needs the base
 * check.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import java.util.WeakHashMap;

public final class MultiProcessFeature extends FeatureBase {
   public final byte mode;

   public MultiProcessFeature(String name, String key, byte mode) {
      // The base class always receives kind 2, and this class keeps its own mode separately.
      super(name, key, (byte)2);
      this.mode = mode;
   }

   @Override
   public boolean isEnabled() {
      byte mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            return !FeatureFlags.isFlagSet("MULTI_PROFILE") ? false : super.isEnabled();
         } else if (super.isEnabled() && FeatureFlags.isFlagSet("MULTI_PROCESS")) {
            WeakHashMap cache = WebViewHelpers.cache;
            // If support is unavailable, this throws rather than returning false.
            if (!FeatureFlags.support.isAvailable()) {
               throw FeatureFlags.createException();
            }

            return ProcessSupport.instance.getStatics().isMultiProcessEnabled();
         } else {
            return false;
         }
      } else if (!super.isEnabled()) {
         return false;
      } else {
         WeakHashMap cache = WebViewHelpers.cache;
         PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
         // A missing WebView package counts as disabled.
         return webViewPackage != null && webViewPackage.getLongVersionCode() >= 636700000L;
      }
   }
}
