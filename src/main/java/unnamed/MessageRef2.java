package unnamed;

import java.time.Instant;

/**
 * One row of the mail list: a message summary and the folder it lives in, keyed by folder and uid
 * ("folder\0uid"), with the folder's UIDVALIDITY when it is known.
 */
public final class MessageRef2 {
    public final String folder;
    public final MailSummary summary;
    public final Long uidValidity;
    /** The row key: folder name, a NUL char, then the uid. */
    public final String key;
    /** The folder name, under the name the folder pickers read. */
    public final String name;
    /** The summary, under the name the search matcher reads. */
    public final MailSummary value;
    public final LongValue uid;
    /** When the message arrived (its sent date when the server gave none), in epoch millis. */
    public final LongValue timestamp;
    /** The UIDVALIDITY a delete is checked against, under the name the delete action reads. */
    public final Long targetUid;

    public MessageRef2(String folder, MailSummary summary, Long uidValidity) {
        folder.getClass();
        summary.getClass();
        this.folder = folder;
        this.summary = summary;
        this.uidValidity = uidValidity;
        this.key = keyOf(folder, summary.uid);
        this.name = folder;
        this.value = summary;
        this.uid = new LongValue(summary.uid);
        Instant at = summary.receivedAt != null ? summary.receivedAt : summary.sentAt;
        this.timestamp = new LongValue(at != null ? at.toEpochMilli() : 0L);
        this.targetUid = uidValidity;
    }

    public static String keyOf(String folder, long uid) {
        return folder + "\0" + uid;
    }

    public final String key() {
        return key;
    }

    /** The saved form of the row (its key). */
    public final String asString() {
        return key;
    }

    /** The same row with another summary (for example after a flag change). */
    public static MessageRef2 copy(MessageRef2 ref, MailSummary summary) {
        return new MessageRef2(ref.folder, summary, ref.uidValidity);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageRef2)) {
            return false;
        }
        MessageRef2 that = (MessageRef2) other;
        return folder.equals(that.folder) && summary.equals(that.summary)
                && (uidValidity == null ? that.uidValidity == null : uidValidity.equals(that.uidValidity));
    }

    @Override
    public final int hashCode() {
        int result = folder.hashCode();
        result = result * 31 + summary.hashCode();
        return result * 31 + (uidValidity == null ? 0 : uidValidity.hashCode());
    }

    @Override
    public final String toString() {
        return "MessageRef(folder=" + folder + ", summary=" + summary + ", uidValidity=" + uidValidity + ")";
    }

    /** A boxed long (uid, time) as the list code reads it. */
    public static final class LongValue {
        public final long value;

        public LongValue(long value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LongValue && ((LongValue) other).value == value;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(value);
        }

        @Override
        public String toString() {
            return Long.toString(value);
        }
    }
}
