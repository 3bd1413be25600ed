/*
 * Recomposition callback that calls r93.b again with the captured progress supplier, modifier,
 * colors, stroke cap, gap size and stop-indicator function. The Composer arrives as the first
 * argument and goes last before the flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ModifierLambda implements Function2 {
    public final Function0 progress;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final Function1 drawStopIndicator;

    public ModifierLambda(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.drawStopIndicator = drawStopIndicator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer zf1Var = (Composer) obj;
        // The flags come from a fixed constant through w43.C, so every call passes the same value
        // whatever obj2 holds.
        int flags = w43.C(1572865);
        r93.b(this.progress, this.modifier, this.color, this.trackColor, this.strokeCap, this.gapSize, this.drawStopIndicator, zf1Var, flags);
        return Unit.INSTANCE;
    }
}
