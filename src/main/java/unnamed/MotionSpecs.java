package unnamed;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** The theme's motion: the expressive material motion scheme and its specs by token. */
public final class MotionSpecs {
    public static final MotionSpecs INSTANCE = new MotionSpecs();

    /** The motion scheme of the app theme. */
    public static final MotionScheme Expressive = MotionScheme.Companion.expressive$material3();

    private MotionSpecs() {
    }

    /**
     * The theme's spec for the motion token at ordinal (DefaultSpatial, FastSpatial, SlowSpatial,
     * DefaultEffects, FastEffects, SlowEffects).
     */
    public static <T> FiniteAnimationSpec<T> spec(int ordinal, Composer composer) {
        return MotionSchemeKt.value(MotionSchemeKeyTokens.values()[ordinal], composer, 0);
    }
}
