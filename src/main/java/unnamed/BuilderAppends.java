package unnamed;

/** Appends two label/value pairs of a generated toString. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static void appendTwo(StringBuilder builder, String label1, Object value1, String label2, Object value2) {
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
    }
}
