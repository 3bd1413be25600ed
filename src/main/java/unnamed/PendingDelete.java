/*
 * Value describing a message row to delete, whether to delete it permanently, and the sign-in it
 * belongs to, with equality and hashing over all three.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * A deletion waiting to be carried out.
 */
public final class PendingDelete {
    public final boolean permanently;
    public final MessageRef2 row;
    public final SignIn signIn;

    public PendingDelete(MessageRef2 row, boolean permanently, SignIn signIn) {
        super();
        // Rejects a null signIn. Row is not checked here, but equals and hashCode call methods on
        // it.
        signIn.getClass();
        this.row = row;
        this.permanently = permanently;
        this.signIn = signIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingDelete)) {
            return false;
        }
        final var o = (PendingDelete) other;
        if (!this.row.equals(o.row)) {
            return false;
        }
        if (this.permanently != o.permanently) {
            return false;
        }
        if (!java.util.Objects.equals(this.signIn, o.signIn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The row hash is multiplied by 31 and combined with the permanently flag by FloatHasher,
        // then the sign-in hash is added.
        return FloatHasher.combine(this.row.hashCode() * 31, 31, this.permanently) + this.signIn.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingDelete(row=" + this.row + ", permanently=" + this.permanently + ", signIn=" + this.signIn + ")";
    }
}
