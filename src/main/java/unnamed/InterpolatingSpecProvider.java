/*
 * Supplies outlines from a ColorTransition by blending its from and to Dimen values at the current
 * progress. The chosen Dimen is cached in the transition together with the fraction it was made
 * for, so work is redone only when progress changes.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class InterpolatingSpecProvider implements ColorToken {
    public final ColorTransition transition;

    public InterpolatingSpecProvider(ColorTransition colorTransition) {
        this.transition = colorTransition;
    }

    @Override
    public final AppHelpers2 createOutline(long j, LayoutDirection layoutDirection, Density density) {
        ColorTransition transition = this.transition;
        float floatValue = ((Number) transition.progress.currentValue()).floatValue();
        Dimen valueProvider = transition.pendingTarget;
        // The cached pendingTarget is reused only when progress equals lastFraction and a cache
        // exists; either a new fraction or an empty cache forces a fresh choice.
        if (floatValue != transition.lastFraction || valueProvider == null) {
            Dimen from = transition.from;
            Object chosen = from;
            Dimen to = transition.to;
            if (Intrinsics.areEqual(chosen, to)) {
                if (!(floatValue < 0.5f)) {
                    chosen = to;
                }
            } else {
                Object interpolated;
                if (chosen != null) {
                    interpolated = from.lerp(floatValue, to);
                } else {
                    interpolated = null;
                }
                if (interpolated == null && to != null) {
                    // If from cannot interpolate toward to, to interpolates back toward from with
                    // the complementary fraction, so progress 0.3 is passed as 0.7.
                    interpolated = to.lerp(1.0f - floatValue, chosen);
                }
                if (interpolated != null) {
                    chosen = interpolated;
                } else if (!(floatValue < 0.5f)) {
                    chosen = to;
                }
            }
            chosen.getClass();
            valueProvider = (Dimen) chosen;
            // The fraction and the result are saved together, so the next call with the same
            // progress skips straight to the cached Dimen.
            transition.lastFraction = floatValue;
            transition.pendingTarget = valueProvider;
        }
        return valueProvider.createOutline(j, layoutDirection, density);
    }
}
