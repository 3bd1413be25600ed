/*
 * Gives subclasses of BaseFlags a DEFAULT_FLAGS constant of 0.
 */
package unnamed;

public abstract class DefaultFlags extends BaseFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
