/*
 * A failed ProbeResult carrying a message; two instances are equal exactly when their messages are
 * equal, and the hash is the message's hash.
 */
package unnamed;

public final class FailedResult implements ProbeResult {
    public final String message;

    public FailedResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FailedResult)) return false;

        FailedResult that = (FailedResult) other;

        // message must be non-null, since equals and hashCode both call through it.
        return this.message.equals(that.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return t31.q("Failed(message=", this.message, ")");
    }
}
