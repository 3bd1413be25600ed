/*
 * Describes a range of size entries that begins at startIndex within a Keyed source. It reports
 * through Logger2.fail when startIndex is negative or size is not positive.
 */
package unnamed;

public final class IndexRange {
   public final int size;
   public final int startIndex;
   public final Keyed source;

   public IndexRange(int startIndex, int size, Keyed source) {
      this.startIndex = startIndex;
      this.size = size;
      this.source = source;
      if (startIndex < 0) {
         Logger2.fail("startIndex should be >= 0");
      }

      if (size > 0) {
         return;
      }

      Logger2.fail("size should be > 0");
   }
}
