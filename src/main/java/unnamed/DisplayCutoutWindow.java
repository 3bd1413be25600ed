/*
 * Window configurer that sets the display-cutout layout mode to 3, after a null check on the
 * window.
 */
package unnamed;

import android.view.Window;

public class DisplayCutoutWindow extends WindowConfigurer {
    @Override // unnamed.WindowConfigurer
    public void apply(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
