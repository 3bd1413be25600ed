/*
 * Composable restart lambda. It calls CommonHelpers.AnimatedIndicator again with the arguments
 * captured at construction and the given Composer, then returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentInvoker implements Function2 {
    public final boolean enabled;

    public final Function1 onChange;

    public final Modifier shape;

    public final float elevation;

    public final boolean selected;

    public final ColorSet colors;

    public final TextStyleSet typography;

    public final PanelState spacing;

    public final PaddingValues border;

    public final ColorSpecification content;

    public final int changed;

    public final int changed1;

    public ScreenContentInvoker(boolean enabled, Function1 onChange, Modifier shape, float elevation, boolean selected, ColorSet colors, TextStyleSet typography, PanelState spacing, PaddingValues border, ColorSpecification content, int changed, int changed1) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.shape = shape;
        this.elevation = elevation;
        this.selected = selected;
        this.colors = colors;
        this.typography = typography;
        this.spacing = spacing;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // changed has bit 0 forced on before updateFlags, while changed1 is passed through without
        // that bit, so the two masks are built differently.
        int j = ChangedBits.updateFlags(changed | 1);
        int k = ChangedBits.updateFlags(changed1);

        // Arguments keep the constructor's order, with the Composer and both masks added at the
        // end.
        CommonHelpers.AnimatedIndicator(enabled, onChange, shape, elevation, selected, colors, typography,
                spacing, border, content, composerImpl, j, k);

        return UnitValue.INSTANCE;
    }
}
