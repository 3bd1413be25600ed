package unnamed.holders;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The scrolling members of the merged holder unnamed.UiHelpersKt that other files call, each
 * handing on to the library function it stands for (the holder builds Compose's scroll state and
 * scroll elements by hand). Callers import this class in place of the holder, which stays out of
 * the build; add a member here when a caller needs one. Its equality members are gone: callers use
 * Intrinsics.areEqual.
 */
public final class UiHelpersKt {
    private UiHelpersKt() {
    }

    /** rememberScrollState(): a scroll position kept across recompositions, starting at 0. */
    public static ScrollState rememberWorkSpecCache(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** rememberScrollState(), under the other names callers use. */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state) when vertical, else Modifier.horizontalScroll(state). */
    public static Modifier applyOrientationModifier(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical
                ? ScrollKt.verticalScroll(modifier, state, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** The same as applyOrientationModifier, under the other name callers use. */
    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean vertical) {
        return applyOrientationModifier(modifier, state, vertical);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
