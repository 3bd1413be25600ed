/*
 * Throws an IllegalArgumentException carrying the given message, so fail never returns normally.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
