package unnamed;

/**
 * Redoes a text colour that cannot be read on a background (EmailHtmlRenderer, HtmlStyleCascade):
 * kind 4 is the one the mail body uses.
 */
public final class HueCandidate {
    public final byte kind;

    public HueCandidate(byte kind) {
        this.kind = kind;
    }

    /**
     * [color] moved towards white or black, whichever stands out more on [background], by the
     * least amount that makes it readable there (MailHtmlColors.isReadable); null when it already
     * is.
     */
    public final Rgb blend(Rgb color, Rgb background) {
        if (MailHtmlColors.isReadable(color, background)) {
            return null;
        }
        double towards = MailHtmlColors.contrast(new Rgb(1.0d, 1.0d, 1.0d), background)
                >= MailHtmlColors.contrast(new Rgb(0.0d, 0.0d, 0.0d), background) ? 1.0d : 0.0d;
        double low = 0.0d;
        double high = 1.0d;
        for (int step = 0; step < 20; step++) {
            double mid = (low + high) / 2.0d;
            if (MailHtmlColors.isReadable(shade(color, towards, mid), background)) {
                high = mid;
            } else {
                low = mid;
            }
        }
        return shade(color, towards, high);
    }

    /** [color] moved towards [towards] by [amount], each channel a whole 0-255 step as the page writes it. */
    private static Rgb shade(Rgb color, double towards, double amount) {
        return new Rgb(step(color.red + (towards - color.red) * amount), step(color.green + (towards - color.green) * amount),
                step(color.blue + (towards - color.blue) * amount), color.alpha);
    }

    private static double step(double channel) {
        return Math.round(Math.min(1.0d, Math.max(0.0d, channel)) * 255.0d) / 255.0d;
    }
}
