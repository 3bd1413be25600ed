/*
 * Value type for a mail's content: optional HTML and plain text, an attachment list, and inline
 * images keyed by string. Equality, hash and the string form each use all four fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MailBody {
   public final String html;
   public final String plain;
   public final List<AccountKey> attachments;
   public final Map<String, NamedPayload> inlineImages;

   public MailBody(String html, String plain, List attachments, Map inlineImages) {
      this.html = html;
      this.plain = plain;
      this.attachments = attachments;
      this.inlineImages = inlineImages;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MailBody) {
            MailBody body = (MailBody)other;
            // html and plain may be null and are compared null-safely. attachments and
            // inlineImages are dereferenced directly, so they must be non-null.
            if (java.util.Objects.equals(this.html, body.html)
               && java.util.Objects.equals(this.plain, body.plain)
               && this.attachments.equals(body.attachments)
               && this.inlineImages.equals(body.inlineImages)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String html = this.html;
      int htmlHash;
      if (html == null) {
         htmlHash = 0;
      } else {
         htmlHash = html.hashCode();
      }

      // The hash chains the fields in declaration order with 31 as the multiplier. A null text
      // counts as 0.
      int result = htmlHash * 31;
      String plain = this.plain;
      int plainHash;
      if (plain == null) {
         plainHash = 0;
      } else {
         plainHash = plain.hashCode();
      }

      // attachments are folded in through ComposerKt.combineHash, and the map hash is added last
      // without a further multiply.
      int combined = ComposerKt.combineHash((result + plainHash) * 31, 31, this.attachments);
      return this.inlineImages.hashCode() + combined;
   }

   @Override
   public String toString() {
      // Fields print in declaration order, for example MailBody(html=null, plain=Hi,
      // attachments=[], inlineImages={}).
      StringBuilder builder = new StringBuilder("MailBody(html=");
      builder.append(this.html);
      builder.append(", plain=");
      builder.append(this.plain);
      builder.append(", attachments=");
      builder.append(this.attachments);
      builder.append(", inlineImages=");
      builder.append(this.inlineImages);
      builder.append(")");
      return builder.toString();
   }
}
