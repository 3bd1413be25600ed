package unnamed;

/** The data-class hash step for a String field, as the compiler's outlined helper does it. */
public final class StringHash {
    private StringHash() {
    }

    /** (acc + value.hashCode()) * factor; the value is a non-null String field. */
    public static int mix(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
