package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import kotlin.ResultKt;

/**
 * Library functions called through this holder: throwIfFailed is kotlin's Result.throwOnFailure
 * (a resumed Result.Failure rethrows its exception), which compiled state machines call;
 * showStyledText is glance's Text, which the widgets' content lambdas call; infoRow is the score
 * detail's label and value row.
 */
public final class TimetableUiKt {
    private TimetableUiKt() {
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Glance's Text (a widget's text in the given style, cut to maxLines; 0 or a default means no
     * limit), with the caller's changed bits and default mask.
     */
    public static void showStyledText(String text, GlanceModifier modifier, TextStyle style, int maxLines, Composer composer, int changed, int defaults) {
        TextKt.Text(text, modifier, style, maxLines, composer, changed, defaults);
    }

    /** A label and value row (InfoRows.InfoRow, moved out of the merged TimetableUiKt.kt). */
    public static void infoRow(String label, String value, Composer composer, int changed) {
        InfoRows.InfoRow(label, value, composer, changed);
    }

    /** Glance's Text under the other name the widget lambdas call (as showStyledText). */
    public static void text(String text, GlanceModifier modifier, TextStyle style, int maxLines, Composer composer, int changed, int defaults) {
        TextKt.Text(text, modifier, style, maxLines, composer, changed, defaults);
    }
}
