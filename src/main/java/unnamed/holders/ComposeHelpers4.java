package unnamed.holders;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * The members of the merged holder unnamed.ComposeHelpers4 that other files call, each handing on
 * to the library function it stands for. Callers import this class (an import in place of the
 * holder, which stays out of the build); add a member here when a caller needs one.
 */
public final class ComposeHelpers4 {
    private ComposeHelpers4() {
    }

    /** The int as a text size in sp (TextUnit's packed value), as value.sp. */
    public static long packInt(int value) {
        return TextUnitKt.getSp(value);
    }
}
