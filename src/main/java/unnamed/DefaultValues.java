/*
 * Holds a zero constant; its static block also constructs oi6(0).
 */
package unnamed;

public abstract class DefaultValues {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new oi6(0);
    }
}
