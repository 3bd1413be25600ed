/*
 * Overrides applyCutoutMode so the window's layout attributes request the short-edges cutout mode.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Style that extends the content into display cutouts.
 *
 */
public abstract class CutoutWindowStyle extends BaseWindowStyle {
    @Override
    public void applyCutoutMode(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
