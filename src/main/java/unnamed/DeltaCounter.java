/*
 * A mutable int counter with value equality: equals, hashCode and toString depend only on count.
 */
package unnamed;

public final class DeltaCounter {
   public int count;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         return this.count == ((DeltaCounter) other).count;
      }
   }

   @Override
   public int hashCode() {
      // Because count can change, the hash changes whenever count does.
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return ListFactory.appendInt(new StringBuilder("DeltaCounter(count="), this.count, ')');
   }
}
