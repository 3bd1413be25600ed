/*
 * Watches layout passes of the in-app browser window. When the keyboard's visibility flips, it
 * stores the new state on the activity and resets the activity's chrome scroll tracker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final InAppBrowserActivity activity;

   public KeyboardVisibilityListener(InAppBrowserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onGlobalLayout() {
      ThemeRefreshMode renderMode = InAppBrowserActivity.THEME_REFRESH_MODE;
      InAppBrowserActivity activity = this.activity;
      View decorView = activity.getWindow().getDecorView();
      WeakHashMap controllers = new WeakHashMap();
      // Root insets can be null, for example before the view is attached. The keyboard then counts
      // as hidden.
      WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(decorView);
      boolean visible;
      // 8 is the IME insets type
      if (rootInsets != null && rootInsets.isVisible(8)) {
         visible = true;
      } else {
         visible = false;
      }

      // The code acts only on a change, so repeated layout passes with the same visibility do
      // nothing. isRestoring holds the last visibility seen.
      if (visible != activity.isRestoring) {
         activity.isRestoring = visible;
         ChromeTabController chrome = activity.gestureThresholds;
         if (chrome != null) {
            // endTime takes the tracker clock's current reading, and progress, lastHeight and
            // scrollOffset are cleared so tracking restarts.
            chrome.endTime = ((Number)chrome.clock.invoke()).longValue();
            chrome.progress = null;
            chrome.lastHeight = null;
            chrome.scrollOffset = 0;
         } else {
            // A tracker that was never assigned fails as an uninitialized property.
            Intrinsics.throwUninitializedPropertyAccessException("chrome");
            throw null;
         }
      }
   }
}
