package unnamed;

/** The colours a home-screen widget draws its text in (packed ARGB colour values). */
public final class WidgetPalette {
    public final long textColor;
    public final long secondaryTextColor;

    public WidgetPalette(long textColor, long secondaryTextColor) {
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
    }
}
