package unnamed;

/**
 * How CJK text is centered vertically in fixed-height cells: by the line box (NONE) or by the
 * glyphs' ink bounds (INK), which looks centered for Chinese characters.
 */
public final class TextCentering {
    public static final int NONE = 0;
    public static final int INK = 1;

    /** The mode the class table and widgets use. */
    public static volatile int mode = INK;

    private TextCentering() {
    }
}
