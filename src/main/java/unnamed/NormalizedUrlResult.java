/*
 * Result value holding a normalized URL and whether it was rewritten to http. Equality requires
 * both fields to match, and the hash is 31 times the URL hash plus the flag's hash.
 */
package unnamed;

public final class NormalizedUrlResult implements UrlResult {
   public final String normalizedUrl;
   public final boolean rewrittenToHttp;

   public NormalizedUrlResult(String normalizedUrl, boolean rewrittenToHttp) {
      this.normalizedUrl = normalizedUrl;
      this.rewrittenToHttp = rewrittenToHttp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NormalizedUrlResult) {
            NormalizedUrlResult result = (NormalizedUrlResult) other;
            // areEqual treats two null URLs as equal, where a plain equals call would throw.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.normalizedUrl, result.normalizedUrl) && this.rewrittenToHttp == result.rewrittenToHttp;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when normalizedUrl is null, even though equals accepts null.
      int urlHash = this.normalizedUrl.hashCode() * 31;
      return Boolean.hashCode(this.rewrittenToHttp) + urlHash;
   }

   @Override
   public final String toString() {
      return "Ok(normalized=" + this.normalizedUrl + ", rewrittenToHttp=" + this.rewrittenToHttp + ")";
   }
}
