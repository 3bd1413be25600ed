package unnamed.browserui;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags (a restart passes its caller's flags on with the force bit). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
