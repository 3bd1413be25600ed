/*
 * Exposes a zero default id, assigned once when the class initializes.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new IntHolder(0);
    }
}
