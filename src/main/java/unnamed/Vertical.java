package unnamed;

/**
 * The vertical axis of a widget alignment, an int (0 top, 1 center, 2 bottom); the companion of
 * Horizontal. Only its printed form is used.
 */
public final class Vertical {

    private Vertical() {
    }

    /**
     * For example, 1 gives "Vertical(value=1)".
     */
    public static String describe(int i) {
        return "Vertical(value=" + i + ")";
    }
}
