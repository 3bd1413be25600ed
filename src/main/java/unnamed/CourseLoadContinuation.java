/*
 * Resumption frame for CourseRepository.load. invokeSuspend stores the result and sets the sign
 * bit of label, which Kotlin's suspend convention uses to mark a resumed frame. It then calls load
 * again with all flags false and this frame as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CourseLoadContinuation extends ContinuationImpl {
   public final CourseRepository owner;
   public int label;
   public Object result;

   public CourseLoadContinuation(CourseRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(false, false, false, false, false, false, this);
   }
}
