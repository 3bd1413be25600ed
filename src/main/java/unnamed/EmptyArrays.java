/*
 * Shares one zero-length int array, created once during class initialization.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS;

    static {
        new Initializer(0);
        EMPTY_INTS = new int[0];
    }
}
