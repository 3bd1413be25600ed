/*
 * Helpers that pass window insets to a View and install inset listeners, keeping the listeners in
 * view tags. Dispatch calls the listener stored under the animation-callback tag. Installing a
 * listener records it in a tag below API 30, and sets the platform listener only when no compat
 * dispatch tag is present.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import org.landevia.app.tigerduck.fdroid.R;

public abstract class WindowInsetsCompatHelper {
    public static void dispatchApplyWindowInsets(WindowInsets platformInsets, View view) {
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, platformInsets);
        }
    }

    public static InsetsWrapper consumeWindowInsets(View view, InsetsWrapper insets, Rect rect) {
        WindowInsets platformInsets = insets.toWindowInsets();
        // When the wrapper holds no platform insets, the rect is emptied and the same wrapper is
        // returned unchanged.
        if (platformInsets != null) {
            WindowInsets consumed = view.computeSystemWindowInsets(platformInsets, rect);
            return InsetsWrapper.wrap(consumed, view);
        }
        rect.setEmpty();
        return insets;
    }

    public static void installInsetsListener(View view, WindowInsetsListener2 listener) {
        WindowInsetsListener windowInsetsListener = listener != null ? new WindowInsetsListener(view, listener) : null;
        // Below API 30 the listener, or null, is also kept in a tag so it can be found there; from
        // API 30 on, that tag is left as it was.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, windowInsetsListener);
        }
        // A view carrying the compat dispatch tag keeps its current platform listener; only the
        // tag above may have changed.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (windowInsetsListener != null) {
            view.setOnApplyWindowInsetsListener(windowInsetsListener);
        } else {
            // Passing null restores the listener stored under the animation-callback tag, which
            // clears the listener if that tag is also empty.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
