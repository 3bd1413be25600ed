package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.glance.text.TextStyle;

/**
 * Composable body for the search bar text, styled with a color scaled by fraction and a font
 * weight of 500.
 */
public final class SearchBarContent implements SuspendFunction2 {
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
            Duration2 duration2 = new Duration2(this.timeoutMs);
            long color = ThemeColors.resolve(ComposeHelpers4.colorToken(9), composer);
            // The theme color must be specified before it is scaled by fraction.
            ComposeHelpers4.requireSpecified(color);
            long scaledColor = ColorMath.applyFraction(this.fraction, color, 0xff00000000L & color);
            TextColorSpec textColorSpec = new TextColorSpec(scaledColor);
            FontWeight fontWeight = new FontWeight(500);
            DecorationSpec decorationSpec = new DecorationSpec();
            TextStyle textStyle2 = GlanceTextStyles.of(duration2, textColorSpec, fontWeight, decorationSpec, null, 104);
            SearchBarComposables.SearchText(this.text, this.enabled, this.readOnly, textStyle2, 2, null, composer, 24576, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
