package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose's animate*AsState under the name the library page uses; each hands on to the real one. */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    /**
     * animateFloatAsState(target, spec, label = label): {@code changed} and {@code defaults} are the
     * real function's change bits and default mask (bit 4, the visibility threshold, and bit 16, the
     * finished listener, take their defaults).
     */
    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults);
    }
}
