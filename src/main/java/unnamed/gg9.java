package unnamed;

/**
 * Outlined steps of generated equals/hashCode/toString code: one static member per call shape
 * the callers use.
 */
public final class gg9 {
    private gg9() {
    }

    /** One step of a data-class hash: adds the boolean's hash to h, then multiplies by m. */
    public static int f(int h, int m, boolean b) {
        return (h + Boolean.hashCode(b)) * m;
    }

    /**
     * The end of an exhaustive when inside a composable that no branch matched: the branch's replace
     * group is opened and closed, then the exception to throw is returned.
     */
    public static kotlin.NoWhenBranchMatchedException o(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The end of a generated toString: appends the last int value and the closing text. */
    public static String m(StringBuilder builder, int value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** Two strings joined (a generated string template with one literal part). */
    public static String l(String first, String second) {
        return first + second;
    }
}
