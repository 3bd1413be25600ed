package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Suspend frame for fetchSemesters. The sign bit set below marks a resumption, not a fresh call.
 */
public final class FetchSemestersContinuation extends Continuation2 {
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
