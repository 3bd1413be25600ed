/*
 * Immutable value pairing a work spec id with a generation number. equals, hashCode and toString
 * are all based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
   public final String workSpecId;
   public final int generation;

   public WorkGenerationalId(String workSpecId, int generation) {
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WorkGenerationalId)) {
         return false;
      }
      WorkGenerationalId that = (WorkGenerationalId)other;
      // Intrinsics.areEqual accepts a null workSpecId, but hashCode calls workSpecId.hashCode()
      // directly, so hashing needs a non-null id.
      if (!Intrinsics.areEqual(this.workSpecId, that.workSpecId)) {
         return false;
      }
      return this.generation == that.generation;
   }

   @Override
   public final int hashCode() {
      int hash = this.workSpecId.hashCode() * 31;
      return Integer.hashCode(this.generation) + hash;
   }

   @Override
   public final String toString() {
      // Builds the prefix and id here, then hands the generation and the closing ')' to finish.
      return StringBuilderUtils.finish(
         new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')'
      );
   }
}
