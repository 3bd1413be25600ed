/*
 * Composable two-argument lambda that draws one of two icon toggles from the same captured
 * content, modifier, flag, shape, long quadruple and background. A kind of 0 calls IconToggle, and
 * every other kind calls IconToggleWithColor. The first argument is cast to the Composer, and both
 * branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DualModeLambda implements Function2 {
    public final int kind;
    public final Action content;
    public final Modifier locals;
    public final boolean animated;
    public final PathShape transition;
    public final LongQuadruple enterSpec;
    public final Background exitSpec;

    public DualModeLambda(Action action, Modifier modifier, boolean z, PathShape pathShape, LongQuadruple longQuadruple, Background background, int i, int i2) {
        this.kind = i2;
        this.content = action;
        this.locals = modifier;
        this.animated = z;
        this.transition = pathShape;
        this.enterSpec = longQuadruple;
        this.exitSpec = background;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composeScope = (Composer) obj;
                // The changed flags passed on come from a fixed constant, not from the caller's
                // second argument, so both variants get the same flags on every call.
                int flags = LayoutKt.updateChangedFlags(1572865);
                LoadIcon.IconToggle(this.content, this.locals, this.animated, this.transition, this.enterSpec, this.exitSpec, composeScope, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composeScope2 = (Composer) obj;
                int flags = LayoutKt.updateChangedFlags(1572865);
                LoadIcon.IconToggleWithColor(this.content, this.locals, this.animated, this.transition, this.enterSpec, this.exitSpec, composeScope2, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
