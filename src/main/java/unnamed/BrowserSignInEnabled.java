package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Whether the browser sign-in steps may run (container bindings 140 and 141; LambdaDispatch kind
 * 18 split out). True only when the browser is enabled, its disabled state holds false and no
 * browser cleanup is pending ("pending" in the cleanup prefs; a missing key counts as false).
 */
public final class BrowserSignInEnabled implements Function0<Boolean> {
    public final BrowserCleanupPrefs cleanupPrefs;

    public BrowserSignInEnabled(BrowserCleanupPrefs cleanupPrefs) {
        this.cleanupPrefs = cleanupPrefs;
    }

    @Override
    public Boolean invoke() {
        // enabledState is unboxed, so it must hold a non-null Boolean.
        return Boolean.valueOf(!(!AppSettings.isEnabled()
                || ((Boolean) ((MutableState2) AppSettings.enabledState.value).getValue()).booleanValue()
                || this.cleanupPrefs.prefs.getBoolean("pending", false)));
    }
}
