package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowSystemBarsController extends SystemBarsController {
    public final Window window;

    public WindowSystemBarsController(Window window) {
        super();
        this.window = window;
    }

    /**
     * Turning light on also leaves translucent mode and makes the window draw bar backgrounds;
     * turning it off only drops the light bit and keeps those window flags.
     */
    @Override
    public void setLightNavigationBar(boolean light) {
        Window window = this.window;
        if(light) {
            // Clear the translucent navigation flag and let the window draw the system bar backgrounds.
            window.clearFlags(0x8000000);
            window.addFlags(-0x80000000);
            View decorView = window.getDecorView();
            // OR-ing 16 sets View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR and keeps every other
            // visibility bit.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
        }
        else {
            View decorView = window.getDecorView();
            // -17 is ~16, so only the light-navigation bit is cleared.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
        }
    }

    @Override
    public void setLightStatusBar(boolean light) {
        Window window = this.window;
        if(light) {
            // Clear the translucent status flag and let the window draw the system bar backgrounds.
            window.clearFlags(0x4000000);
            window.addFlags(-0x80000000);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            return;
        }

        View decorView = window.getDecorView();
        // -8193 is ~0x2000, so only the light-status bit is cleared.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
    }
}
