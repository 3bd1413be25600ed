/*
 * A value object keyed by an owner and a composite key. Equality, hashing and the text form all
 * use both fields.
 */
package unnamed;

public final class PredictiveBackHandlerInfo extends ComposeUtilKt {
   public final Object owner;
   public final long compositeKey;

   public PredictiveBackHandlerInfo(long compositeKey, Object owner) {
      this.owner = owner;
      this.compositeKey = compositeKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PredictiveBackHandlerInfo)) {
         return false;
      } else {
         PredictiveBackHandlerInfo otherInfo = (PredictiveBackHandlerInfo)other;
         // owner must not be null, because equals and hashCode call it directly.
         if (!this.owner.equals(otherInfo.owner)) {
            return false;
         } else {
            return this.compositeKey == otherInfo.compositeKey;
         }
      }
   }

   @Override
   public int hashCode() {
      int ownerHash = this.owner.hashCode();
      // Example: an owner hash of 2 and a compositeKey of 5 give 2·31 + 5 = 67.
      return ownerHash * 31 + Long.hashCode(this.compositeKey);
   }

   @Override
   public String toString() {
      return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
   }
}
