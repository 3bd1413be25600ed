package unnamed.holders;

import android.content.Context;
import androidx.compose.ui.Modifier;
import androidx.glance.GlanceModifier;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.PaddingModifiers;
import unnamed.gg9;

/**
 * The members of the merged holder unnamed.AppHelpers that other files call, each handing on to
 * the function it stands for (mailFilesDir and padWithDefaults moved here from the holder).
 * Callers import this class in place of the holder, which stays out of the build; add a member
 * here when a caller needs one.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Writes one boolean preference: edit().putBoolean(key, value).apply(). */
    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The name of the directory for mail attachments: the package name plus ".mailfiles" (moved from the holder). */
    public static final String mailFilesDir(Context context) {
        return gg9.l(context.getPackageName(), ".mailfiles");
    }

    /** Modifier.padding(start, top, end) with bottom 0. */
    public static Modifier padWithDefaults(Modifier modifier, float start, float top, float end, int mask) {
        return PaddingModifiers.paddingEdges(modifier, start, top, end, 0.0F);
    }

    /**
     * Glance's padding with Kotlin's default mask over (start, top, end, bottom): a side whose bit
     * is set keeps 0; the third value is the bottom, the end side stays 0.
     */
    public static GlanceModifier padWithDefaults(GlanceModifier modifier, float start, float top, float bottom, int mask) {
        return PaddingModifiers.padding(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top, 0.0F,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    /** Glance's padding(horizontal, vertical) with Kotlin's default mask: a side whose bit is set keeps 0. */
    public static GlanceModifier padSymmetricDefaults(GlanceModifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** Glance's padding(all.dp) on every side. */
    public static GlanceModifier padAll(GlanceModifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all, all);
    }

    /** Modifier.padding(all.dp) on every side. */
    public static Modifier padAll(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    /** Modifier.padding(horizontal.dp, vertical.dp). */
    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Glance's padding(horizontal.dp, vertical.dp). */
    public static GlanceModifier padSymmetric(GlanceModifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    /** A text unit of the given unit type with the value (TextUnit's pack(unitType, value)). */
    public static long packTextUnit(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
