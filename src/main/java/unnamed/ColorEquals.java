package unnamed;

/**
 * Compose Color's equality (Color.equals-impl0 on the packed ULong value) under the names the
 * callers use: two packed colors are equal when their bits are.
 */
public final class ColorEquals {
    private ColorEquals() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean equalsColor(long first, long second) {
        return first == second;
    }

    public static boolean isSameColor(long first, long second) {
        return first == second;
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }
}
