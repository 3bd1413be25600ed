package unnamed;

import java.util.Locale;

/**
 * A colour of a mail body's styles: red, green and blue (a, b, c) and alpha (d), each from 0 to 1.
 */
public final class Rgb {
    public final double a;
    public final double b;
    public final double c;
    public final double d;

    public Rgb(double a, double b, double c, double d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** An opaque colour. */
    public Rgb(double a, double b, double c) {
        this(a, b, c, 1.0d);
    }

    /** This colour painted over [under] (source-over); opaque when [under] is. */
    public final Rgb mixWith(Rgb under) {
        double alpha = this.d + under.d * (1.0d - this.d);
        if (alpha <= 0.0d) {
            return new Rgb(0.0d, 0.0d, 0.0d, 0.0d);
        }
        double rest = under.d * (1.0d - this.d);
        return new Rgb((this.a * this.d + under.a * rest) / alpha, (this.b * this.d + under.b * rest) / alpha,
                (this.c * this.d + under.c * rest) / alpha, alpha);
    }

    /** The colour as a CSS value: #rrggbb when opaque, else rgba(r, g, b, alpha). */
    public final String toCss() {
        int red = channel(this.a);
        int green = channel(this.b);
        int blue = channel(this.c);
        if (this.d >= 1.0d) {
            return String.format(Locale.ROOT, "#%02x%02x%02x", red, green, blue);
        }
        return String.format(Locale.ROOT, "rgba(%d, %d, %d, %.3f)", red, green, blue, Math.max(0.0d, this.d));
    }

    private static int channel(double value) {
        return (int) Math.round(Math.min(1.0d, Math.max(0.0d, value)) * 255.0d);
    }
}
