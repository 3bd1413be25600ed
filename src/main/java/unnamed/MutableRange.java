package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Entry for a tagged range whose start, item and tag are fixed and whose end may stay unset
 * (Integer.MIN_VALUE) until later. build turns it into a TaggedRange. equals and hashCode include
 * the mutable end, so changing end also changes the hash of an entry already held in a hash-based
 * collection.
 */
public final class MutableRange {
   public final Object item;
   public final int start;
   public int end;
   public final String tag;

   /**
    * Default-argument form with a different parameter order. Mask bit 4 leaves end unset, and bit
    * 8 uses an empty tag instead of the inline-content tag. E.g. mask 4 with end 7 gives end
    * Integer.MIN_VALUE and the inline-content tag.
    */
   public MutableRange(InlineItem item, int start, int end, int mask) {
      this(start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item,
              (mask & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
   }

   public MutableRange(int start, int end, Object item, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   // A set end wins over the given default; Integer.MIN_VALUE means unset.
   public final TaggedRange build(int defaultEnd) {
      // Example: end 9 with defaultEnd 5 gives 9; an unset end with defaultEnd 5 gives 5; both
      // unset reaches StateChecks.fail.
      int end = this.end;
      if (end != Integer.MIN_VALUE) {
         defaultEnd = end;
      }

      if (defaultEnd == Integer.MIN_VALUE) {
         StateChecks.fail("Item.end should be set first");
      }

      return new TaggedRange(this.start, defaultEnd, this.item, this.tag);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MutableRange)) {
         return false;
      } else {
         MutableRange range = (MutableRange)other;
         if (!Intrinsics.areEqual(this.item, range.item)) {
            return false;
         } else if (this.start != range.start) {
            return false;
         } else if (this.end != range.end) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tag, range.tag);
         }
      }
   }

   @Override
   public int hashCode() {
      Object item = this.item;
      // A null item counts as 0, matching Intrinsics.areEqual in equals, which treats two nulls as
      // equal.
      int hash = (item == null ? 0 : item.hashCode()) * 31;
      int startHash = HashMixer.mixInt(this.start, hash, 31);
      int endHash = HashMixer.mixInt(this.end, startHash, 31);
      return this.tag.hashCode() + endHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MutableRange(item=");
      builder.append(this.item);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", tag=");
      builder.append(this.tag);
      builder.append(')');
      return builder.toString();
   }
}
