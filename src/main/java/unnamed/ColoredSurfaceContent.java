/*
 * Captures the arguments of one so3.l call and replays them each time it is invoked with a
 * Composer, returning Unit, so the same content can be composed again on a later pass.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColoredSurfaceContent implements Function2 {
    public final qp7 selectionRange;
    public final rl0 alignment;
    public final Function3 colorRef;
    public final boolean hasLabel;
    public final float borderWidth;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambdaImpl colors;
    public final Function0 content;

    public ColoredSurfaceContent(boolean enabled, Function0 content, Modifier modifier, qp7 selectionRange, rl0 alignment, Function3 colorRef, boolean hasLabel, float borderWidth, ComposableLambdaImpl colors, int mode) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.selectionRange = selectionRange;
        this.alignment = alignment;
        this.colorRef = colorRef;
        this.hasLabel = hasLabel;
        this.borderWidth = borderWidth;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p10, Object p11) {
        // A first argument that is not a Composer fails this cast with ClassCastException, and the
        // second must be a Number.
        Composer composer = (Composer) p10;
        ((Number) p11).intValue();
        // The int argument is ignored, and the flags passed on are always RecomposeScopeImplKt.updateChangedFlags(100663681).
        int changed = RecomposeScopeImplKt.updateChangedFlags(100663681);
        // The fields go to so3.l in the order the constructor takes them, so a new parameter must
        // be stored and placed at the matching position here.
        so3.l(enabled, content, modifier, selectionRange, alignment, colorRef, hasLabel, borderWidth, colors, composer, changed);
        return Unit.INSTANCE;
    }
}
