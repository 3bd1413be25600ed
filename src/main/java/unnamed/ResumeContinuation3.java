/*
 * Re-enters FrameCollector.collect after a suspension. invokeSuspend stores the result and sets
 * label's sign bit, the flag Kotlin suspend state machines use to mark a resumed call. It then
 * calls collect with this continuation and always returns COROUTINE_SUSPENDED.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {

   public int label;
   public final FrameCollector controller;
   public Object result;

   public ResumeContinuation3(FrameCollector controller, Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.controller.collect(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
