package unnamed;

/**
 * The IMAP STATUS of one folder: message count, unseen count, UIDVALIDITY and UIDNEXT.
 */
public final class FolderStatus {
    public final int total;
    public final int unseen;
    public final long uidValidity;
    public final long uidNext;

    public FolderStatus(int total, int unseen, long uidValidity, long uidNext) {
        this.total = total;
        this.unseen = unseen;
        this.uidValidity = uidValidity;
        this.uidNext = uidNext;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FolderStatus)) {
            return false;
        }
        FolderStatus that = (FolderStatus) other;
        return total == that.total && unseen == that.unseen && uidValidity == that.uidValidity && uidNext == that.uidNext;
    }

    @Override
    public int hashCode() {
        return ((total * 31 + unseen) * 31 + Long.hashCode(uidValidity)) * 31 + Long.hashCode(uidNext);
    }

    @Override
    public String toString() {
        return "FolderStatus(total=" + total + ", unseen=" + unseen + ", uidValidity=" + uidValidity + ", uidNext="
                + uidNext + ")";
    }
}
