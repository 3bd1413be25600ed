/*
 * Failure case of MailResult that wraps a MailError. Equality, hash and text form all depend only
 * on that error.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailError;

public final class FailedMailResult implements MailResult {

      public final MailError error;

      public FailedMailResult( MailError error) {
         // getClass() throws NullPointerException for a null error, so error is never null
         // afterwards, which hashCode relies on.
         error.getClass();
            this.error = error;
         }

      public  boolean equals( Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof FailedMailResult)) {
               return false;
            } else {
                FailedMailResult that = (FailedMailResult)other;
               if (!java.util.Objects.equals(this.error, that.error)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

      public  int hashCode() {
            return this.error.hashCode();
         }

      public  String toString() {
            return "Failed(error=" + this.error + ")";
         }
   }
