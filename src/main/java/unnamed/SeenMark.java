/*
 * Value object for a change that marks the entry with a given uid in a folder as seen or unseen
 * for one sign-in. equals and hashCode cover all four fields, so equal changes compare and hash
 * alike.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;

public final class SeenMark implements Change {
    public final String folder;
    public final long uid;
    public final boolean seen;
    public final SignIn signIn;

    public SeenMark(String folder, long uid, boolean seen, SignIn signIn) {
        this.folder = folder;
        this.uid = uid;
        this.seen = seen;
        this.signIn = signIn;
    }

    @Override
    public final String getFolder() {
        return folder;
    }

    @Override
    public final SignIn getSignIn() {
        return signIn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeenMark)) {
            return false;
        }
        SeenMark other = (SeenMark) o;
        if (!Checks.areEqual(folder, other.folder)) {
            return false;
        }
        if (uid != other.uid) {
            return false;
        }
        if (seen != other.seen) {
            return false;
        }
        if (!Checks.areEqual(signIn, other.signIn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain over folder, uid and seen, then adds signIn's
        // hash. Both folder and signIn are dereferenced, so neither may be null when hashing.
        int result = HashHelpers.mixBoolean(SharedHelpers.mixLong(folder.hashCode() * 31, 31, uid), 31, seen);
        return signIn.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text uses the label Seen rather than the class name.
        return "Seen(folder=" + folder + ", uid=" + uid + ", seen=" + seen + ", signIn=" + signIn + ")";
    }
}
