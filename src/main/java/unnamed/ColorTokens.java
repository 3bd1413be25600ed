package unnamed;

/**
 * The curves are built once at class load and shared by every user.
 */
public abstract class ColorTokens {
    public static final CubicCurve STANDARD_CURVE = new CubicCurve(0.4F, 0.0F, 0.2F, 1.0F);

    public static final CubicCurve ENTER_CURVE;

    public static final Unreachable POOL;

    static {
        // Instance is not kept.
        new CubicCurve(0.0F, 0.0F, 0.2F, 1.0F);
        ENTER_CURVE = new CubicCurve(0.4F, 0.0F, 1.0F, 1.0F);
        POOL = new Unreachable(9);
    }
}
