/*
 * A value class for the header-level fields of one mail message, with structural equality. equals
 * compares every field in declaration order and stops at the first difference. hashCode folds the
 * same fields with a multiplier of 31, so equal summaries hash alike, and toString prints every
 * field as name=value.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Summary of one mail message. */
public final class MailSummary {
    public final long uid;
    public final MailAddress from;
    /**
     * Empty rather than null when the shorter constructor is used.
     */
    public final List replyTo;
    public final List to;
    public final List cc;
    public final String subject;
    public final Instant sentAt;
    public final Instant receivedAt;
    public final SummaryChange flags;
    public final long sizeBytes;
    public final boolean hasAttachments;
    public final String messageId;
    public final String inReplyTo;
    public final String references;
    /**
     * Null when the shorter constructor is used.
     */
    public final String returnPath;

    public MailSummary(long uid, MailAddress from, List replyTo, List to, List cc, String subject, Instant sentAt,
            Instant receivedAt, SummaryChange flags, long sizeBytes, boolean hasAttachments, String messageId,
            String inReplyTo, String references, String returnPath) {
        this.uid = uid;
        this.from = from;
        this.replyTo = replyTo;
        this.to = to;
        this.cc = cc;
        this.subject = subject;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
        this.flags = flags;
        this.sizeBytes = sizeBytes;
        this.hasAttachments = hasAttachments;
        this.messageId = messageId;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.returnPath = returnPath;
    }

    /** Creates a summary without reply-to recipients and without a return path. */
    public MailSummary(long uid, MailAddress from, List to, List cc, String subject, Instant sentAt,
            Instant receivedAt, SummaryChange flags, long sizeBytes, boolean hasAttachments, String messageId,
            String inReplyTo, String references) {
        this(uid, from, CollectionsKt.emptyList(), to, cc, subject, sentAt, receivedAt, flags, sizeBytes, hasAttachments,
                messageId, inReplyTo, references, null);
    }

    /** Copy of {@code summary} with the given flags. */
    public static MailSummary withFlags(MailSummary summary, SummaryChange flags) {
        // Every field except flags is passed on as the same reference, so the list fields are
        // shared with the source summary.
        return new MailSummary(summary.uid, summary.from, summary.replyTo, summary.to, summary.cc, summary.subject,
                summary.sentAt, summary.receivedAt, flags, summary.sizeBytes, summary.hasAttachments,
                summary.messageId, summary.inReplyTo, summary.references, summary.returnPath);
    }

    @Override
    public final boolean equals(Object o) {
        // After the identity and type checks, reference fields go through Intrinsics.areEqual,
        // which treats two nulls as equal, and primitive fields are compared with !=.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailSummary)) {
            return false;
        }
        MailSummary other = (MailSummary) o;
        if (uid != other.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(from, other.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyTo, other.replyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(to, other.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(cc, other.cc)) {
            return false;
        }
        if (!Intrinsics.areEqual(subject, other.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(sentAt, other.sentAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(receivedAt, other.receivedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(flags, other.flags)) {
            return false;
        }
        if (sizeBytes != other.sizeBytes) {
            return false;
        }
        if (hasAttachments != other.hasAttachments) {
            return false;
        }
        if (!Intrinsics.areEqual(messageId, other.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(inReplyTo, other.inReplyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(references, other.references)) {
            return false;
        }
        if (!Intrinsics.areEqual(returnPath, other.returnPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts as uid's hash times 31, so uid 1 starts at 31. Each later field
        // is added in equals order and the total is multiplied by 31 again, with null fields
        // adding 0, and returnPath is added last without a final multiply.
        int result = Long.hashCode(uid) * 31;
        MailAddress from = this.from;
        int hash = HashSteps.addString(ObjectHashSteps.addHash(ObjectHashSteps.addHash(ObjectHashSteps.addHash(
                (result + (from == null ? 0 : from.hashCode())) * 31, 31, replyTo), 31, to), 31, cc), 31, subject);
        Instant sentAt = this.sentAt;
        hash = (hash + (sentAt == null ? 0 : sentAt.hashCode())) * 31;
        Instant receivedAt = this.receivedAt;
        hash = (hash + (receivedAt == null ? 0 : receivedAt.hashCode())) * 31;
        // flags.hashCode() is called without a null check, so hashing expects non-null flags even
        // though equals accepts null there.
        hash = HashSteps.addBoolean(NumberHashSteps.addLong((flags.hashCode() + hash) * 31, 31, sizeBytes), 31,
                hasAttachments);
        String messageId = this.messageId;
        hash = (hash + (messageId == null ? 0 : messageId.hashCode())) * 31;
        String inReplyTo = this.inReplyTo;
        hash = (hash + (inReplyTo == null ? 0 : inReplyTo.hashCode())) * 31;
        String references = this.references;
        hash = (hash + (references == null ? 0 : references.hashCode())) * 31;
        String returnPath = this.returnPath;
        return hash + (returnPath != null ? returnPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MailSummary(uid=");
        builder.append(uid);
        builder.append(", from=");
        builder.append(from);
        builder.append(", replyTo=");
        builder.append(replyTo);
        builder.append(", to=");
        builder.append(to);
        builder.append(", cc=");
        builder.append(cc);
        builder.append(", subject=");
        builder.append(subject);
        builder.append(", sentAt=");
        builder.append(sentAt);
        builder.append(", receivedAt=");
        builder.append(receivedAt);
        builder.append(", flags=");
        builder.append(flags);
        builder.append(", sizeBytes=");
        builder.append(sizeBytes);
        builder.append(", hasAttachments=");
        builder.append(hasAttachments);
        // The four trailing string fields are appended as label and value pairs, keeping the
        // name=value layout of the lines above.
        BuilderAppends.appendTwo(builder, ", messageId=", messageId, ", inReplyTo=", inReplyTo);
        BuilderAppends.appendTwo(builder, ", references=", references, ", returnPath=", returnPath);
        return builder.append(")").toString();
    }
}
