/*
 * Passes insets to the view's dispatchApplyWindowInsets and returns the insets that call produces.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        int value = InsetsConstants.value;
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
