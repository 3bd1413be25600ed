/*
 * Continuation that keeps the iterator, list and action of syncCourseColors across suspensions; on
 * resume it stores the result and calls AppHelpers2.syncCourseColors again with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorSuspend extends ContinuationImpl {
   public Object result;
   public int label;
   public Iterator iterator;
   public List items;
   public Function3 action;

   public IteratorSuspend(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The set top bit marks this call as a resumption rather than a fresh start.
      this.label |= Integer.MIN_VALUE;
      return AppHelpers2.syncCourseColors(null, null, null, this);
   }
}
