/*
 * Forwards window insets to a compat callback, converting them to WindowInsetsCompat first and
 * back afterwards. Below API 30 it also dispatches the raw insets through a helper and remembers
 * the last insets seen. On that path it requests a new insets pass after each changed delivery.
 * From API 30 on, the callback's result is returned directly.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListener2 callback;
    public WindowInsetsCompat lastInsets;

    public WindowInsetsListener(View view, WindowInsetsListener2 callback) {
        this.view = view;
        this.callback = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int i = Build.VERSION.SDK_INT;
        WindowInsetsListener2 windowInsetsListener2 = this.callback;
        if (i < 30) {
            WindowInsetsCompatHelper.dispatchApplyWindowInsets(insets, this.view);
            // Unchanged insets on older platforms are passed straight to the callback.
            if (compat.equals(this.lastInsets)) {
                return windowInsetsListener2.onApplyWindowInsets(view, compat).toWindowInsets();
            }
        }
        // Stored on every API level, though only the path below API 30 reads it.
        this.lastInsets = compat;
        WindowInsetsCompat onApplyWindowInsets = windowInsetsListener2.onApplyWindowInsets(view, compat);
        if (i >= 30) {
            return onApplyWindowInsets.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewHelpers.viewMap;
        // Reached only below API 30, and only when the insets differ from lastInsets.
        view.requestApplyInsets();
        return onApplyWindowInsets.toWindowInsets();
    }
}
