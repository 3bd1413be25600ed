package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Helpers of the onboarding and demo animations: the eased progress of the animation through a
 * window of it, the fade window of an element, and the short text they draw.
 */
public final class Easing {
    /**
     * The callers read these only into locals they never use (the shrinker's remnant of touching a
     * class for its initialisation), so they hold no value.
     */
    public static final ColorSpec defaultSpec = null;
    public static final ColorSpec DEFAULT_SPEC = null;

    private Easing() {
    }

    /**
     * Progress through the window [start, end] of the animation progress p, 0 before the window and
     * 1 after it, shaped by easing.
     */
    public static float rangeProgress(float p, float start, float end, androidx.compose.animation.core.Easing easing) {
        float t = end == start ? (p >= end ? 1.0f : 0.0f) : (p - start) / (end - start);
        return easing.transform(Math.max(0.0f, Math.min(1.0f, t)));
    }

    public static float ramp(float p, float start, float end, androidx.compose.animation.core.Easing easing) {
        return rangeProgress(p, start, end, easing);
    }

    /** Visibility of an element inside [start, end] with a fade of width fade on each side. */
    public static float ramp(float p, float start, float end, float fade) {
        return GeneralUtils.clampFloat(p, start, end, fade);
    }

    public static float eased(float p, float start, float end, androidx.compose.animation.core.Easing easing) {
        return rangeProgress(p, start, end, easing);
    }

    public static float easeBetween(float p, float start, float end, androidx.compose.animation.core.Easing easing) {
        return rangeProgress(p, start, end, easing);
    }

    public static float easeCurve(float p, float start, float end, androidx.compose.animation.core.Easing easing) {
        return rangeProgress(p, start, end, easing);
    }

    public static float easedProgress(float p, float start, float end, androidx.compose.animation.core.Easing easing) {
        return rangeProgress(p, start, end, easing);
    }

    public static float easedRamp(float p, float start, float end, androidx.compose.animation.core.Easing easing) {
        return rangeProgress(p, start, end, easing);
    }

    public static float interpolate(float p, float start, float end, androidx.compose.animation.core.Easing easing) {
        return rangeProgress(p, start, end, easing);
    }

    /** Visibility of an element inside [start, end] with a fade of width fade on each side. */
    public static float interpolate(float p, float start, float end, float fade) {
        return GeneralUtils.clampFloat(p, start, end, fade);
    }

    public static float fadeInOut(float p, float start, float end, float fade) {
        return GeneralUtils.clampFloat(p, start, end, fade);
    }

    public static float rampWindow(float p, float start, float end, float fade) {
        return GeneralUtils.clampFloat(p, start, end, fade);
    }

    public static float progress(float p, float start, float end, float fade) {
        return GeneralUtils.clampFloat(p, start, end, fade);
    }

    /** The app's short text (TextBridge.label). */
    public static void label(String text, Modifier modifier, long fontSize, FontWeight fontWeight, long color, boolean singleLine, Composer composer, int changed, int defaults) {
        TextBridge.label(text, modifier, fontSize, fontWeight, color, singleLine, composer, changed, defaults);
    }

    /** The app's short text (TextBridge.label). */
    public static void Label(String text, Modifier modifier, long fontSize, FontWeight fontWeight, long color, boolean singleLine, Composer composer, int changed, int defaults) {
        TextBridge.label(text, modifier, fontSize, fontWeight, color, singleLine, composer, changed, defaults);
    }

    /** The app's short text (TextBridge.label). */
    public static void Text(String text, Modifier modifier, long fontSize, FontWeight fontWeight, long color, boolean singleLine, Composer composer, int changed, int defaults) {
        TextBridge.label(text, modifier, fontSize, fontWeight, color, singleLine, composer, changed, defaults);
    }

    /** The app's short text (TextBridge.label). */
    public static void text(String text, Modifier modifier, long fontSize, FontWeight fontWeight, long color, boolean singleLine, Composer composer, int changed, int defaults) {
        TextBridge.label(text, modifier, fontSize, fontWeight, color, singleLine, composer, changed, defaults);
    }
}
