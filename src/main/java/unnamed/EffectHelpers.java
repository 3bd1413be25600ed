package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Effects of the app's screens. secureContentEffect: while {@code secure} is true (a library pass
 * or a password in clear is on screen), the activity's window is marked secure, so it is kept
 * out of screenshots and the recent-apps preview; the mark goes when the effect ends.
 */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static void secureContentEffect(Boolean secure, Composer composer, int changed) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Activity activity = null;
        for (Context current = context; current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
        }
        Activity host = activity;
        boolean on = Boolean.TRUE.equals(secure);
        EffectsKt.DisposableEffect(host, on, scope -> {
            if (host == null || !on) {
                return (DisposableEffectResult) () -> { };
            }
            Window window = host.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            return (DisposableEffectResult) () -> window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }, composer, 0);
    }
}
