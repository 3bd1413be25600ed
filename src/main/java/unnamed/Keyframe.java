package unnamed;

/**
 * A background colour a mail element paints under its content: red, green and blue (from 0 to
 * 1) and its opacity (progress, from 0 to 1), the weight by which the inherited
 * background state blends towards it (InterpolatedState.interpolate).
 */
public final class Keyframe {
    public final double red;
    public final double green;
    public final double blue;
    public final double progress;

    public Keyframe(double red, double green, double blue, double progress) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.progress = progress;
    }
}
