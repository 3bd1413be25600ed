package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's easing curves under the name the library page uses. */
public final class Easings {
    private Easings() {
    }

    /** LinearEasing. */
    public static final Easing LINEAR = EasingKt.getLinearEasing();
}
