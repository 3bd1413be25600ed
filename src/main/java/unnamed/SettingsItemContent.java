/*
 * Composable body for a settings row. When the composer must run, it reads the theme's shapes.e
 * and TextStyleFactory.e(37, composer), then calls bh9.a with the modifier passed through
 * LiveActivitySetting.M with g0. The content given to bh9.a is a SettingsItemContentLambda that
 * receives the eleven other fields, wrapped by ComposeHelpers.J under a fixed key.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContent implements Function2 {
    public final ComposableLambdaImpl leadingIcon;
    public final String label;
    public final Modifier modifier;
    public final ComposableLambdaImpl trailingIcon;
    public final String subtitle;
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean selected;
    /**
     * Named shape but typed IconTint2; it is forwarded to the inner lambda, while the surface
     * takes its shape from the theme.
     */
    public final IconTint2 shape;
    public final String hint;

    public SettingsItemContent(Modifier modifier, String title, String subtitle, ComposableLambdaImpl leadingIcon, String label, String hint, ComposableLambdaImpl trailingIcon, Function0 onClick, boolean enabled, IconTint2 shape, Function0 onLongClick, boolean selected) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.hint = hint;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.onLongClick = onLongClick;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changed = (Integer) changedObject;
        // (mask & 3) != 2 is false only when bit 1 is set and bit 0 is clear; e.g. 2 lets the
        // composer skip, while 3 runs the body.
        if (composer.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
            Shape shape = ((ThemeValues) composer.consume(LocalStyles.theme)).shapes.e;
            long outlineVariant = TextStyleFactory.e(37, composer);
            long defaultValue = 0L;
            ShapeValue surfaceShape = LiveActivitySetting.g0;
            bh9.a(LiveActivitySetting.M(this.modifier, surfaceShape), shape, outlineVariant, defaultValue, 0.0f, 0.0f, null, ComposeHelpers.J(1093314254, true, new SettingsItemContentLambda(this.title, this.subtitle, this.leadingIcon, this.label, this.hint, this.trailingIcon, this.onClick, this.enabled, this.shape, this.onLongClick, this.selected), composer), composer, 12582912, 104);
        } else {
            // Skipping leaves the previously emitted row unchanged.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
