/*
 * Immutable holder of six longs with value equality. equals compares each pair of fields with
 * ColorEquals.a, and hashCode folds all six fields in order with a multiplier of 31.
 */
package unnamed;

public final class SixLongValues {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;
   public final long fifth;
   public final long sixth;

   public SixLongValues(long first, long second, long third, long fourth, long fifth, long sixth) {
      super();
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   public final boolean equals(Object o) {
      // The same instance is equal at once, without any field being compared.
      if (this != o) {
         // null or any other type gives false.
         if (o != null && o instanceof SixLongValues) {
            SixLongValues other = (SixLongValues) o;
            long otherFirst = other.first;
            int colorIndex = ColorConstants.i;
            if (ColorEquals.a(this.first, otherFirst) && ColorEquals.a(this.second, other.second) && ColorEquals.a(this.third, other.third) && ColorEquals.a(this.fourth, other.fourth) && ColorEquals.a(this.fifth, other.fifth) && ColorEquals.a(this.sixth, other.sixth)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int colorIndex = ColorConstants.i;
      // The first hash is multiplied by 31, and each BooleanHash.g step takes a field, the running
      // hash and 31. The sixth field's hash is added at the end with no further multiply.
      int hash = Long.hashCode(this.first) * 31;
      hash = BooleanHash.g(this.second, hash, 31);
      hash = BooleanHash.g(this.third, hash, 31);
      hash = BooleanHash.g(this.fourth, hash, 31);
      hash = BooleanHash.g(this.fifth, hash, 31);
      return hash + Long.hashCode(this.sixth);
   }
}
