/*
 * A network exception carrying a detail string. Its message prefixes detail with a fixed Moodle
 * error text, while equals and hashCode depend only on detail, so two instances with the same
 * detail are equal.
 */
package unnamed;

public final class MoodleNetworkException extends NetworkException {
    public final String detail;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MoodleNetworkException) {
                MoodleNetworkException other = (MoodleNetworkException)obj;
                if (detail.equals(other.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return detail.hashCode();
    }

    public MoodleNetworkException(String str) {
        super("Moodle network error: ".concat(str));
        this.detail = str;
    }

    @Override
    public final String toString() {
        // Uses a different label from the exception message, printing detail inside
        // TransientNetwork(underlying=...).
        return ContextRestorer.formatLabeled("TransientNetwork(underlying=", detail, ")");
    }
}
