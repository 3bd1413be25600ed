package unnamed;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** The theme's motion: the expressive material motion scheme and its specs by token. */
public final class MotionSpecs {
    public static final MotionSpecs INSTANCE = new MotionSpecs();

    /** The motion scheme of the app theme. */
    public static final MotionScheme Expressive = MotionScheme.Companion.expressive$material3();

    /**
     * The motion scheme's float springs in token order: default, fast and slow spatial, then
     * default, fast and slow effects.
     */
    public static final SpringSpec<Float> defaultSpatial = (SpringSpec<Float>) Expressive.<Float>defaultSpatialSpec();
    public static final SpringSpec<Float> fastSpatial = (SpringSpec<Float>) Expressive.<Float>fastSpatialSpec();
    public static final SpringSpec<Float> slowSpatial = (SpringSpec<Float>) Expressive.<Float>slowSpatialSpec();
    public static final SpringSpec<Float> defaultEffects = (SpringSpec<Float>) Expressive.<Float>defaultEffectsSpec();
    public static final SpringSpec<Float> fastEffects = (SpringSpec<Float>) Expressive.<Float>fastEffectsSpec();
    public static final SpringSpec<Float> slowEffects = (SpringSpec<Float>) Expressive.<Float>slowEffectsSpec();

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
