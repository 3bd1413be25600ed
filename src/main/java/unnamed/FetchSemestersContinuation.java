/*
 * Resumption frame for SemesterCatalog.fetchSemesters. invokeSuspend keeps the result, sets the
 * sign bit of label to mark a resumed frame, and calls fetchSemesters again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSemestersContinuation extends ContinuationImpl {
   public final SemesterCatalog owner;
   public int label;
   public Object result;

   public FetchSemestersContinuation(SemesterCatalog owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchSemesters(this);
   }
}
