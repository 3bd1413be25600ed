/*
 * One DraftResult variant, carrying the MailError of a failed draft; equality, hash and text all
 * come from that single error.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailError;

public final class DraftFailed implements DraftResult {
    public final MailError error;

    public DraftFailed(MailError mailError) {
        // A null error fails here, so hashCode can call error.hashCode() without a check.
        mailError.getClass();
        this.error = mailError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftFailed)) {
            return false;
        }
        return java.util.Objects.equals(this.error, ((DraftFailed) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "DraftFailed(error=" + this.error + ")";
    }
}
