/*
 * Value type for a failed mail result carrying one MailError; equality and hash code both come
 * only from that error, so failures with equal errors act as the same key in maps and sets.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailError;

public final class FailedResult4 implements MailResult {
    public final MailError error;

    public FailedResult4(MailError mailError) {
        this.error = mailError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FailedResult4) {
            FailedResult4 that = (FailedResult4) other;
            if (error.equals(that.error)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + error + ")";
    }
}
