package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * The easing curves the onboarding and demo animations pass to the Easing progress helpers and to
 * their tweens: the real Compose curves under the names the callers read.
 */
public final class Easing2 {
    /** The standard curve (the default tween curve, FastOutSlowInEasing). */
    public static final Easing STANDARD = EasingKt.getFastOutSlowInEasing();
    public static final Easing DEFAULT = STANDARD;
    public static final Easing standardCurve = STANDARD;
    public static final Easing standard = STANDARD;
    public static final Easing defaultEasing = STANDARD;
    public static final Easing curve = STANDARD;
    public static final Easing cubic = STANDARD;
    public static final Easing INSTANCE = STANDARD;
    /** The decelerating curve for elements coming in (LinearOutSlowInEasing). */
    public static final Easing EMPHASIZED = EasingKt.getLinearOutSlowInEasing();
    public static final Easing alternateCurve = EMPHASIZED;

    private Easing2() {
    }
}
