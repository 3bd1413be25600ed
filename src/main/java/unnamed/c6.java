/*
 * Thin static wrappers over Android text-layout, input-method and back-navigation APIs. They fix
 * some arguments to constants so callers pass only the rest, and they share no state.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class c6 {

    /**
     * Passes true for fallback line spacing and null for metrics, so a new Metrics object is
     * created. The result is null when the text cannot use a boring layout.
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text,
                                                     TextPaint paint,
                                                     TextDirectionHeuristic direction) {
        return BoringLayout.isBoring(text, paint, direction, true, null);
    }

    /**
     * Uses a line-spacing multiplier of 1, no extra spacing, and fallback line spacing turned on.
     */
    public static BoringLayout createBoringLayout(CharSequence text,
                                                  TextPaint paint,
                                                  int width,
                                                  Layout.Alignment alignment,
                                                  BoringLayout.Metrics metrics,
                                                  boolean includePadding,
                                                  TextUtils.TruncateAt ellipsize,
                                                  int ellipsizedWidth) {
        return new BoringLayout(
                text,
                paint,
                width,
                alignment,
                1f,
                0f,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth,
                true
        );
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher,
                                            BackCallback callback) {
        // PRIORITY_OVERLAY makes this callback run ahead of callbacks registered at the default
        // priority.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }
}
