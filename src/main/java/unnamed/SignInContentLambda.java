/*
 * Calling it repeats a NodeUpdater.renderContainer call with the modifier, content, overlay,
 * shape, colors, sizes and padding captured at construction, passed in the same order they were
 * given to the constructor. The change value supplied by the composer is not used. The stored
 * flags are recomputed through updateChangedFlags after bit 0 is set, and styleFlags pass through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SignInContentLambda implements TwoArgFunction {

    public final ModifierChain modifier;
    public final TwoArgFunction content;
    public final TwoArgFunction overlay;
    public final PathShape shape;
    public final long background;
    public final long borderWidth;
    public final long contentColor;
    public final long elevation;
    public final Background padding;
    public final int flags;
    public final int styleFlags;

    /**
     * contentColor comes before borderWidth in the constructor's parameters, and invoke passes
     * them to renderContainer in that same order.
     */
    public SignInContentLambda(
        ModifierChain modifier,
        TwoArgFunction content,
        TwoArgFunction overlay,
        PathShape shape,
        long background,
        long contentColor,
        long borderWidth,
        long elevation,
        Background padding,
        int flags,
        int styleFlags
    ) {
        this.modifier = modifier;
        this.content = content;
        this.overlay = overlay;
        this.shape = shape;
        this.background = background;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.padding = padding;
        this.flags = flags;
        this.styleFlags = styleFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer scope = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is always set before the flags reach the runtime helper.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        NodeUpdater.renderContainer(
            this.modifier,
            this.content,
            this.overlay,
            this.shape,
            this.background,
            this.contentColor,
            this.borderWidth,
            this.elevation,
            this.padding,
            scope,
            updatedFlags,
            this.styleFlags
        );
        return UnitValue.INSTANCE;
    }
}
