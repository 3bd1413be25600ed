/*
 * Switches an Android Window between light and dark status bar and navigation bar styling, using
 * window flags and decor view visibility bits. Each setter sets one bit for light and clears it
 * otherwise. A composable also looks up the current window and remembers an observer for it.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function0;
import unnamed.holders.MenuIcons;

public final class WindowSystemBarsController extends SystemBarsController {
    public final Window window;

    public WindowSystemBarsController(Window window) {
        super();
        this.window = window;
    }

    @Override
    public void setLightNavigationBar(boolean light) {
        Window window = this.window;
        if(light) {
            // Clear the translucent navigation flag and let the window draw the system bar backgrounds.
            window.clearFlags(0x8000000);
            window.addFlags(-0x80000000);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
        }
        else {
            View decorView = window.getDecorView();
            // -17 is the complement of 16, so this clears only that bit; for example, 0x2010
            // becomes 0x2000. The window flags set by the light branch are left in place.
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
        // -8193 is the complement of 0x2000, so 0x2010 becomes 0x10 and all other bits survive.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
    }

    // A window helper that nothing calls (moved here from ComposeHelpers5).
    public static final void observeWindowAnimation(int i, Composer composer, boolean z) {
        composer.startRestartGroup(-148879347);
        // Bits from i are kept, and 4 or 2 is added depending on whether z changed. For example, i
        // of 0 with z changed gives 4, whose low two bits are not 2, so the body runs.
        int iHashCode = (composer.changed(z) ? 4 : 2) | i;
        RecomposeScope recomposeScope;
        IntFlagBlock restartBlock;
        if (composer.shouldExecute((iHashCode & 3) != 2, iHashCode & 1)) {
            Window windowFindWindow = Launcher.findWindow(composer);
            // With no window, the call ends its group early and still registers a restart block,
            // tagged 16, that captures i and z.
            if (windowFindWindow == null) {
                recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    restartBlock = new IntFlagBlock((byte) 16, i, z);
                    recomposeScope.block = restartBlock;
                    return;
                }
                return;
            }
            // The observer is rebuilt when the window instance differs or the flag bits show that
            // z changed.
            boolean zChanged = composer.changedInstance(windowFindWindow) | ((iHashCode & 14) == 4);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new WindowAnimationObserver(windowFindWindow, z, (byte) 4);
                composer.updateRememberedValue(objRememberedValue);
            }
            MenuIcons.ComposeSubcomposition((Function0) objRememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        restartBlock = new IntFlagBlock((byte) 15, i, z);
        recomposeScope.block = restartBlock;
    }
}
