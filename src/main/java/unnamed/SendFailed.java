/*
 * Draft result carrying the MailError that stopped delivery; equality and hashing depend only on
 * that error.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailError;

/** Delivery failed. */
public final class SendFailed implements DraftResult {
    static {
        // Reads MailError.stable when this class is initialized, and the value is discarded.
        int i = MailError.stable;
    }

    public final MailError error;

    public SendFailed(MailError mailError) {
        super();
        // Rejects a null error, so hashCode can call it directly.
        mailError.getClass();
        this.error = mailError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendFailed)) {
            return false;
        }
        final var o = (SendFailed) other;
        if (!java.util.Objects.equals(this.error, o.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "SendFailed(error=" + this.error + ")";
    }
}
