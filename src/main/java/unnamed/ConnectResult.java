/*
 * Immutable result pairing a connect plan with an optional follow-up plan and an optional failure,
 * with hand-written equality, hashing and text form over all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectResult {
   public final ConnectPlan plan;
   public final ConnectPlan2 nextPlan;
   public final Throwable throwable;

   public ConnectResult(ConnectPlan plan, ConnectPlan2 nextPlan, Throwable throwable) {
      super();
      this.plan = plan;
      this.nextPlan = nextPlan;
      this.throwable = throwable;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ConnectResult)) {
         return false;
      } else {
         ConnectResult other = (ConnectResult)o;
         if (!Intrinsics.areEqual(this.plan, other.plan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextPlan, other.nextPlan)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.throwable, other.throwable);
         }
      }
   }

   @Override
   public int hashCode() {
      // plan is hashed without a null check, so hashCode needs a non-null plan; a null nextPlan or
      // throwable counts as 0.
      return (this.plan.hashCode() * 31 + (this.nextPlan == null ? 0 : this.nextPlan.hashCode())) * 31 + (this.throwable == null ? 0 : this.throwable.hashCode());
   }

   @Override
   public String toString() {
      return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
   }

   // Bit 4 of the mask drops the throwable.
   public ConnectResult(ConnectPlan plan, Throwable throwable, int mask) {
      // nextPlan is always null here; for example mask 5 has the 4 bit set and keeps no throwable,
      // while mask 1 keeps it.
      this(plan, null, (mask & 4) != 0 ? null : throwable);
   }
}
