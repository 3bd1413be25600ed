package unnamed;

import java.util.Locale;

/**
 * A colour of a mail body's styles: red, green, blue and alpha, each from 0 to 1.
 */
public final class Rgb {
    public final double red;
    public final double green;
    public final double blue;
    public final double alpha;

    public Rgb(double red, double green, double blue, double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** An opaque colour. */
    public Rgb(double red, double green, double blue) {
        this(red, green, blue, 1.0d);
    }

    /** This colour painted over [under] (source-over); opaque when [under] is. */
    public final Rgb mixWith(Rgb under) {
        double alpha = this.alpha + under.alpha * (1.0d - this.alpha);
        if (alpha <= 0.0d) {
            return new Rgb(0.0d, 0.0d, 0.0d, 0.0d);
        }
        double rest = under.alpha * (1.0d - this.alpha);
        return new Rgb((this.red * this.alpha + under.red * rest) / alpha, (this.green * this.alpha + under.green * rest) / alpha,
                (this.blue * this.alpha + under.blue * rest) / alpha, alpha);
    }

    /** The colour as a CSS value: #rrggbb when opaque, else rgba(r, g, b, alpha). */
    public final String toCss() {
        int red = channel(this.red);
        int green = channel(this.green);
        int blue = channel(this.blue);
        if (this.alpha >= 1.0d) {
            return String.format(Locale.ROOT, "#%02x%02x%02x", red, green, blue);
        }
        return String.format(Locale.ROOT, "rgba(%d, %d, %d, %.3f)", red, green, blue, Math.max(0.0d, this.alpha));
    }

    private static int channel(double value) {
        return (int) Math.round(Math.min(1.0d, Math.max(0.0d, value)) * 255.0d);
    }
}
