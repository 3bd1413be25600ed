/*
 * Static helpers that route window insets through listeners kept in view tags. An inset-animation
 * callback stored under a tag receives dispatched insets, and setInsetsListener chooses between a
 * wrapping adapter and that stored callback as the view's platform listener.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import org.landevia.app.tigerduck.fdroid.R;

public abstract class WindowInsetsHelper2 {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View windowView) {
        // Nothing is dispatched when no callback is stored under this tag.
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) windowView.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(windowView, windowInsets);
        }
    }

    public static SourceState computeInsets(View view, SourceState insets, Rect outLocalInsets) {
        WindowInsets windowInsets = insets.unwrap();
        if (windowInsets != null) {
            return SourceState.wrap(view.computeSystemWindowInsets(windowInsets, outLocalInsets), view);
        }
        // No platform insets: nothing was consumed locally.
        outLocalInsets.setEmpty();
        return insets;
    }

    public static void setInsetsListener(View windowView, InsetsApplyListener insetsListener) {
        InsetsListenerAdapter adapter = insetsListener != null ? new InsetsListenerAdapter(windowView, insetsListener) : null;
        // Below API 30 the adapter, or null when there is no listener, is also stored in a tag.
        if (Build.VERSION.SDK_INT < 30) {
            windowView.setTag(R.id.tag_on_apply_window_listener, adapter);
        }
        // A view tagged for compat dispatch keeps its platform listener unchanged; otherwise a
        // null listener restores the stored animation callback.
        if (windowView.getTag(R.id.tag_compat_insets_dispatch) == null) {
            if (adapter != null) {
                windowView.setOnApplyWindowInsetsListener(adapter);
            } else {
                windowView.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) windowView.getTag(R.id.tag_window_insets_animation_callback));
            }
        }
    }
}
