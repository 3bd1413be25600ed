/*
 * IllegalStateException whose message can be built with String.format from a pattern and
 * arguments.
 */
package unnamed;

public final class FormatStateException extends IllegalStateException {

    public FormatStateException(String fmt, Object... args) {
        super(String.format(fmt, args));
    }

    public FormatStateException(String message) {
        super(message);
    }
}
