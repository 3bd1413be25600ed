package unnamed;

/**
 * A CSS color as DarkModeSupport.parseColor reads it: red, green and blue in 0..255 and alpha in
 * 0..1.
 */
public final class RgbaColor {
    public final int red;
    public final int green;
    public final int blue;
    public final double alpha;

    public RgbaColor(int red, int green, int blue, double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** Dark when its perceived brightness (ITU-R BT.601 weights) is below half. */
    public boolean isDark() {
        return (0.299 * this.red + 0.587 * this.green + 0.114 * this.blue) / 255.0 < 0.5;
    }

    @Override
    public String toString() {
        return "RgbaColor(red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ", alpha=" + this.alpha + ")";
    }
}
