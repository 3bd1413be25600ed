package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/** The app's short text composable (TextBridge.label) under the name some screens call; other members of this merged holder are not written here. */
public final class jv2 {
    private jv2() {
    }

    /** Easing.rangeProgress: the eased progress through a window of the animation. */
    public static float o(float p, float start, float end, androidx.compose.animation.core.Easing easing) {
        return Easing.rangeProgress(p, start, end, easing);
    }

    /** Easing.fadeInOut: the visibility window with a fade on each side. */
    public static float q(float p, float start, float end, float fade) {
        return Easing.fadeInOut(p, start, end, fade);
    }

    /** The app's short text (TextBridge.label). */
    public static void j(String text, Modifier modifier, long fontSize, FontWeight fontWeight, long color, boolean singleLine, Composer composer, int changed, int defaults) {
        TextBridge.label(text, modifier, fontSize, fontWeight, color, singleLine, composer, changed, defaults);
    }
}
