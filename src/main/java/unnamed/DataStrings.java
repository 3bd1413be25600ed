package unnamed;

/** Ends a data class's toString: appends the last value and the closing text. */
public final class DataStrings {
    private DataStrings() {
    }

    public static String finish(String close, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
