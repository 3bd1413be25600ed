package unnamed;

/** A failure as log text: its message, else its class's simple name (ThrowableMessage.describe). */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static String format(Throwable error) {
        return ThrowableMessage.describe(error);
    }
}
