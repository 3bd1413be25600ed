package unnamed;

/**
 * The progress bar of a class-table widget's course card: how far the class has run (0 to 1), the
 * bar's width in dp and its colour (packed ARGB).
 */
public final class SizeOverride {
    public final float progress;
    public final float width;
    public final long color;

    public SizeOverride(float progress, float width, long color) {
        this.progress = progress;
        this.width = width;
        this.color = color;
    }
}
