package unnamed;

/**
 * Compose Color's copy(alpha) and alpha on packed colours, under the name some screens use; each
 * hands on to ColorValues.
 */
public final class ArgbColor {
    private ArgbColor() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }

    public static float alpha(long color) {
        return ColorValues.alphaOf(color);
    }
}
