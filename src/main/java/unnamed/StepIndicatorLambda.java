/*
 * Captures loading-animation settings and, when invoked with a composer, draws the linear loading
 * animation with them. It always returns the unit value.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StepIndicatorLambda implements Function2 {
    public final long $animationDelayMillis;
    public final long $animationDurationMillis;
    public final Modifier $modifier;
    public final boolean $stopAnimations;
    public final float $threeDotsMaxDotSize;

    public StepIndicatorLambda(Modifier modifier, long j, long j2, int i, float f, int i2) {
        this.$modifier = modifier;
        this.$animationDurationMillis = j;
        this.$animationDelayMillis = j2;
        // Any nonzero int stops animations, and invoke turns the flag back into 1 or 0, so a 5
        // arrives as 1. The last int is not stored.
        this.$stopAnimations = i != 0;
        this.$threeDotsMaxDotSize = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        LoadingIndicators.LinearLoadingAnimation(this.$modifier, this.$animationDurationMillis, this.$animationDelayMillis, this.$stopAnimations ? 1 : 0, this.$threeDotsMaxDotSize, composer, ChangedBits.updateChangedFlags(7));
        return UnitValue.INSTANCE;
    }
}
