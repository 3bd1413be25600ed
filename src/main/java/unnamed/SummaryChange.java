package unnamed;

/**
 * The IMAP flags of one message (\Seen, \Answered, \Flagged, \Deleted, \Draft), as kept in a
 * summary and as fetched to update one.
 */
public final class SummaryChange {
    public final boolean seen;
    public final boolean answered;
    public final boolean flagged;
    public final boolean deleted;
    public final boolean draft;

    public SummaryChange(boolean seen, boolean answered, boolean flagged, boolean deleted, boolean draft) {
        this.seen = seen;
        this.answered = answered;
        this.flagged = flagged;
        this.deleted = deleted;
        this.draft = draft;
    }

    /**
     * Copy with {@code seen} replaced; bit 0 of {@code keep} set keeps the old value (the other bits
     * stand for the flags that are always kept).
     */
    public static SummaryChange withSeen(SummaryChange flags, boolean seen, int keep) {
        return new SummaryChange((keep & 1) != 0 ? flags.seen : seen, flags.answered, flags.flagged, flags.deleted,
                flags.draft);
    }

    /** Same as {@link #withSeen}: the \Seen flag set to {@code seen}. */
    public static SummaryChange copy(SummaryChange flags, boolean seen, int keep) {
        return withSeen(flags, seen, keep);
    }

    /** Same as {@link #withSeen}: the \Seen flag set to {@code seen}. */
    public static SummaryChange updatedFlags(SummaryChange flags, boolean seen, int keep) {
        return withSeen(flags, seen, keep);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryChange)) {
            return false;
        }
        SummaryChange that = (SummaryChange) other;
        return seen == that.seen && answered == that.answered && flagged == that.flagged && deleted == that.deleted
                && draft == that.draft;
    }

    @Override
    public int hashCode() {
        int h = Boolean.hashCode(seen);
        h = h * 31 + Boolean.hashCode(answered);
        h = h * 31 + Boolean.hashCode(flagged);
        h = h * 31 + Boolean.hashCode(deleted);
        return h * 31 + Boolean.hashCode(draft);
    }

    @Override
    public String toString() {
        return "SummaryChange(seen=" + seen + ", answered=" + answered + ", flagged=" + flagged + ", deleted=" + deleted
                + ", draft=" + draft + ")";
    }
}
