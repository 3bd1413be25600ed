/*
 * Suspend lambda that runs one of two jobs on an InAppBrowserActivity, chosen by the mode byte.
 * Mode 0 works out a dark flag from the activity's appearance and applies it to the page theme.
 * Any other mode applies the captured flag to the system bars and repaints the WebView background.
 * create makes a fresh instance with the same mode, bound to the given continuation, and invoke
 * runs that instance's invokeSuspend at once.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class InAppBrowserTask extends SuspendLambda2 implements Function2 {
   public final InAppBrowserActivity activity;
   public final boolean isDarkMode;
   /**
    * Only 0 is treated specially; every other value takes the second branch, and create turns it
    * into 1.
    */
   public final byte mode;

    public InAppBrowserTask(final InAppBrowserActivity activity, final boolean isDarkMode, final Continuation continuation, final byte task) {
      super(2, continuation);
      this.mode = task;
      this.activity = activity;
      this.isDarkMode = isDarkMode;
   }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
      byte mode = this.mode;
      boolean isDarkMode = this.isDarkMode;
      InAppBrowserActivity activity = this.activity;
      switch (mode) {
         case 0 : 
            return new InAppBrowserTask(activity, isDarkMode, continuation,(byte) 0);
         default :
            return new InAppBrowserTask(activity, isDarkMode, continuation, (byte) 1);
      }
   }

    @Override
   public final Object invoke(Object o, Object completion) {
      byte mode  =this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      CoroutineScope scope = (CoroutineScope)o;
      Continuation continuation = (Continuation)completion;
      switch (mode) {
         case 0 :
            ((InAppBrowserTask) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((InAppBrowserTask) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      UnitValue unitValue = UnitValue.INSTANCE;
      WebView webView = null;
      boolean isDarkMode = this.isDarkMode;
      InAppBrowserActivity activity =this.activity;
      switch (mode) {
         case 0: {
            androidx.glance.appwidget.protobuf.o.u0(result);
            KeyNormalizer pattern = DarkModeSupport.WHITESPACE_PATTERN;
            InAppBrowserCompanion renderMode = InAppBrowserActivity.Companion;
            AppearanceMode appearance = activity.getAppearance();
            // Ordinal 0 keeps the captured isDarkMode, 1 forces light, 2 forces dark, and any
            // other ordinal reaches PlatformLogger.unreachable.
            int ordinal = appearance.ordinal();
            if (ordinal != 0) {
               isDarkMode = true;
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     PlatformLogger.unreachable();
                     return null;
                  }
               } else {
                  isDarkMode = false;
               }
            }

            activity.applyPageTheme(isDarkMode);
            return unitValue;
         }
         default: {
            androidx.glance.appwidget.protobuf.o.u0(result);
            InAppBrowserCompanion renderMode = InAppBrowserActivity.Companion;
            activity.applySystemBars(isDarkMode);
            // With no WebView only the repaint is skipped; the system bars were already updated
            // above.
            WebView current = activity.webView;
            if (current != null) {
               webView = current;
            }

            if (webView != null) {
               KeyNormalizer pattern = DarkModeSupport.WHITESPACE_PATTERN;
               AppearanceMode appearance = activity.getAppearance();
               Boolean darkState = activity.darkTheme;
               boolean dark = DarkModeSupport.mapThemeFlag(appearance, darkState);
               int color;
               // Colors are ARGB ints: -16777216 is 0xFF000000, opaque black, and -1 is
               // 0xFFFFFFFF, opaque white. The choice follows mapThemeFlag, not the captured
               // isDarkMode.
               if (dark) {
                  color = -16777216;
               } else {
                  color = -1;
               }

               webView.setBackgroundColor(color);
            }

            return unitValue;
         }
      }
   }
}
