package unnamed;

/**
 * A failure the document viewer reports to its onError callback: the cause, a message and an
 * optional detail. Bit 1 of {@code defaults} set means no message was given, so the cause's
 * message is used.
 */
public final class ViewerError {
    public final Throwable cause;
    public final String message;
    public final Object detail;

    public ViewerError(Throwable cause, String message, Object detail, int defaults) {
        this.cause = cause;
        this.message = (defaults & 2) != 0 && cause != null ? cause.getMessage() : message;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "ViewerError(cause=" + cause + ", message=" + message + ", detail=" + detail + ")";
    }
}
