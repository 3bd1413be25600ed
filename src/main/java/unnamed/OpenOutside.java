/*
 * UrlDecision value holding one URL. Equality, hash and the string form depend on that URL alone.
 */
package unnamed;

public final class OpenOutside implements UrlDecision {
   public final String url;

   public OpenOutside(String url) {
      this.url = url;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenOutside) {
            OpenOutside action = (OpenOutside)other;
            // url is dereferenced directly, so it must be non-null. Two instances with the same
            // URL text are equal.
            if (this.url.equals(action.url)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public String toString() {
      // For url "a", this yields OpenOutside(url=a).
      return ComposerKt.concatStrings("OpenOutside(url=", this.url, ")");
   }
}
