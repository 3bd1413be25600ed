package unnamed.holders;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.RangesKt;

/**
 * The members of the merged holder unnamed.AppHelpers that other files call, each handing on to
 * the library function it stands for (the two string lookups moved here from the holder).
 * Callers import this class in place of the holder, which stays out of the build; add a member
 * here when a caller needs one.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** stringResource(id). */
    public static String getStringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The int as a text size in sp (TextUnit's packed value), as value.sp: the widgets' font sizes. */
    public static long intToColorLong(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Kotlin's coerceIn for a float. */
    public static float coerceInFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Kotlin's coerceIn for an int. */
    public static int coerceInInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
