/*
 * Immutable value for one message: uid, sender, subject, body and a MailSummary, with equals,
 * hashCode and toString defined over all five fields. Two entries are equal exactly when their
 * uids match and each other field is equal or null in both.
 */
package unnamed;

public final class MessageEntry {
   public final long uid;
   public final String sender;
   public final String subject;
   public final String body;
   public final MailSummary summary;

   public MessageEntry(long uid, String sender, String subject, String body, MailSummary summary) {
      // Only subject is checked: a null subject throws NullPointerException here, while sender,
      // body and summary may be null.
      subject.getClass();
      this.uid = uid;
      this.sender = sender;
      this.subject = subject;
      this.body = body;
      this.summary = summary;
   }

   @Override
   public final String toString() {
      long uid = this.uid;
      String sender = this.sender;
      String subject = this.subject;
      String body = this.body;
      MailSummary summary = this.summary;
      // The text starts with "Entry(uid=", lists the fields in declaration order and closes with
      // ")".
      StringBuilder builder = new StringBuilder("Entry(uid=");
      builder.append(uid);
      builder.append(", sender=");
      builder.append(sender);
      ListFactory.appendFields(builder, ", subject=", subject, ", body=", body);
      builder.append(", summary=");
      builder.append(summary);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int uidHash = Long.hashCode(this.uid);
      String sender = this.sender;
      String subject = this.subject;
      // The uid hash is multiplied by 31 and then combined with sender, subject and body in turn.
      // The summary's hash, 0 when it is null, is added last without a further factor of 31.
      int partial = FloatHasher.hashString(FloatHasher.hashString(FloatHasher.hashString(uidHash * 31, 31, sender), 31, subject), 31, this.body);
      return partial + java.util.Objects.hashCode(this.summary);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageEntry)) {
         return false;
      } else {
         MessageEntry entry = (MessageEntry)other;
         if (this.uid != entry.uid) {
            return false;
         } else if (!java.util.Objects.equals(this.sender, entry.sender)) {
            return false;
         } else if (!java.util.Objects.equals(this.subject, entry.subject)) {
            return false;
         } else if (!java.util.Objects.equals(this.body, entry.body)) {
            return false;
         } else {
            return java.util.Objects.equals(this.summary, entry.summary);
         }
      }
   }
}
