package unnamed;

/** String concatenation as the compiler's outlined toString helper builds it: a + b + c. */
public final class StringBuilding {
    private StringBuilding() {
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }
}
