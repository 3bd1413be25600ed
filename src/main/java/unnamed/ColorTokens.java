/*
 * Holds shared easing curves as static constants, built once when the class loads, plus a pool
 * object created in the same static block.
 */
package unnamed;
import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ColorTokens {
    public static final CubicBezierEasing STANDARD_CURVE = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);

    public static final CubicBezierEasing ENTER_CURVE;

    public static final Unreachable POOL;

    static {
        // Instance is not kept.
        new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
        ENTER_CURVE = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        POOL = new Unreachable(9);
    }
}
