/*
 * Resumption frame for CourseSyncService.applyOverrides. On resume it stores the result and sets
 * the sign bit of flags, the resumed-frame marker in Kotlin's suspend convention. It then calls
 * applyOverrides again with null arguments and this frame as the continuation.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
   public final CourseSyncService owner;
   public int flags;
   public ArrayList items;
   public String name;
   public Object result;

   public ProcessContinuation(CourseSyncService owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.applyOverrides(null, null, this);
   }
}
