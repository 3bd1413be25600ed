/*
 * Acts as a one-argument callback that runs action only while job.d() is false, and always returns
 * Unit. Both kind branches do the same thing.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseOnFailure implements Function1 {
   public final JobHandle2 job;
   public final int kind;
   public final Action action;

   public ReleaseOnFailure(JobHandle2 job, Action action, int kind) {
      this.kind = kind;
      this.job = job;
      this.action = action;
   }

   @Override
   public final Object invoke(Object cause) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Action action = this.action;
      JobHandle2 job = this.job;
      // A non-Throwable argument fails this cast with ClassCastException before action can run,
      // while null passes.
      Throwable error = (Throwable) cause;
      switch (kind) {
         case 0:
            if (!job.d()) {
               action.execute();
            }

            return unit;
         default:
            if (!job.d()) {
               action.execute();
            }

            return unit;
      }
   }
}
