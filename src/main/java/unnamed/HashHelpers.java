package unnamed;

/** Hash steps of generated hashCode: (acc + value's hash) * factor. */
public final class HashHelpers {
    private HashHelpers() {}

    public static int mix(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
