package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.glance.text.TextStyle;

/**
 * The text of a course's label on a block two courses share (ContentBlock's content): in the
 * label's colour (timeoutMs holds it), the widget's label size scaled by fraction (the widget's
 * font size), weight 500, centred, at most two lines; enabled marks an assessment, readOnly a
 * dark widget.
 */
public final class SearchBarContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final float fraction;
    public final boolean readOnly;
    public final String text;
    public final long timeoutMs;

    public SearchBarContent(String text, boolean enabled, boolean readOnly, long timeoutMs, float fraction) {
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.timeoutMs = timeoutMs;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the changed bits show nothing new, the body is skipped and the group end is
        // consumed instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.glance.unit.ColorProvider duration2 = ColorValues.provider(this.timeoutMs);
            // The widget's label size (10 sp times its text scale), scaled by fraction.
            long color = DimensionsKt.scaleTextSize(TextUnits.sp(10), composer);
            long scaledColor = GlanceTextStyles.scaled(color, this.fraction);
            Object textColorSpec = GlanceTextStyles.textUnit(scaledColor);
            Object fontWeight = GlanceTextStyles.weight(500);
            Object decorationSpec = GlanceTextStyles.centered();
            TextStyle textStyle2 = GlanceTextStyles.of(duration2, textColorSpec, fontWeight, decorationSpec, null, 104);
            SearchBarComposables.SearchText(this.text, this.enabled, this.readOnly, textStyle2, 2, null, composer, 24576, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
