package unnamed;

import org.landevia.app.tigerduck.shared.AccentGradient;

/**
 * The accent the widgets draw with (XmssKeyAndThemeUtils.accentPalette): the colour drawn on the
 * accent fill, the accent colour itself, the toned accent gradient when the user chose one, and the
 * secondary colour that contrasts with that gradient (the accent colour when there is none).
 * Colours are packed Compose colours.
 */
public final class WidgetAccent {
    public final long onFill;
    public final long color;
    public final AccentGradient gradient;
    public final long secondary;

    public WidgetAccent(long onFill, long color, AccentGradient gradient, long secondary) {
        this.onFill = onFill;
        this.color = color;
        this.gradient = gradient;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetAccent)) {
            return false;
        }
        WidgetAccent o = (WidgetAccent) other;
        return onFill == o.onFill && color == o.color && java.util.Objects.equals(gradient, o.gradient)
                && secondary == o.secondary;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(onFill);
        result = 31 * result + Long.hashCode(color);
        result = 31 * result + (gradient == null ? 0 : gradient.hashCode());
        return 31 * result + Long.hashCode(secondary);
    }

    @Override
    public String toString() {
        return "WidgetAccent(onFill=" + onFill + ", color=" + color + ", gradient=" + gradient + ", secondary=" + secondary + ")";
    }
}
