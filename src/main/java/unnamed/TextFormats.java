package unnamed;

/** The toString form of a one-value class: prefix, value, suffix. */
public final class TextFormats {

    private TextFormats() {
    }

    /** prefix + value + suffix, as "TimestampNs(value=" + value + ")". */
    public static String wrapValue(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }
}
