package unnamed;

/** The end of a StringBuilder concatenation chain started by TextConcat.begin. */
public final class ConcatEnd {
    private ConcatEnd() {
    }

    /** Appends the last four parts and gives the text. */
    public static String finish(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
