/*
 * Holds every argument of ELdouble.Content and passes them back on invoke, ORing 1 into the flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

// Re-invokes the layout content composable with the captured arguments.
public final class LayoutContentAction implements Function2 {
    public final boolean enabled;
    public final FloatAnimator source;
    public final SupplierBackedSpec interactions;
    public final jr2 state;
    public final Modifier theme;
    public final OverscrollController style;
    public final e37 fallbackStyle;
    public final ColorSpec3 modifier;
    public final KeyTemplateRef measurePolicy;
    public final ir2 layoutPolicy;
    public final ComposableLambdaImpl density;
    public final int flags;
    public final short mask;
    public final ColorSpec3 shape;

    /**
     * Parameters are assigned to fields in a different order from their declaration, so match them
     * by name. For example, padding goes to fallbackStyle and colorSpec2 to density.
     */
    public LayoutContentAction(int flags, int i, OverscrollController overscrollController, KeyTemplateRef keyTemplateRef, ComposableLambdaImpl colorSpec2, ir2 layoutPolicy, jr2 interactionSource, SupplierBackedSpec supplierBackedSpec, Modifier theme, ColorSpec3 colorSpec3, ColorSpec3 colorSpec32, e37 padding, FloatAnimator floatAnimator, boolean enabled) {
        this.interactions = supplierBackedSpec;
        this.theme = theme;
        this.fallbackStyle = padding;
        this.modifier = colorSpec3;
        this.measurePolicy = keyTemplateRef;
        this.source = floatAnimator;
        this.enabled = enabled;
        this.state = interactionSource;
        this.shape = colorSpec32;
        this.style = overscrollController;
        this.layoutPolicy = layoutPolicy;
        this.density = colorSpec2;
        this.flags = flags;
        // The cast to short keeps only the low 16 bits, so 0x12345 becomes 0x2345.
        this.mask = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Content takes its arguments in yet another order, with the composer placed in the
        // middle, so check positions before reordering fields.
        ELdouble.Content(ChangedBits.update(this.flags | 1), this.mask, this.style, this.measurePolicy, this.density, this.layoutPolicy, this.state, this.interactions, composer, this.theme, this.modifier, this.shape, this.fallbackStyle, this.source, this.enabled);
        return UnitValue.INSTANCE;
    }
}
