package unnamed;

/**
 * A background colour a mail element paints under its content: red, green and blue (x, y, z,
 * from 0 to 1) and its opacity (progress, from 0 to 1), the weight by which the inherited
 * background state blends towards it (InterpolatedState.interpolate).
 */
public final class Keyframe {
    public final double x;
    public final double y;
    public final double z;
    public final double progress;

    public Keyframe(double x, double y, double z, double progress) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.progress = progress;
    }
}
