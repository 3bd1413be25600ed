/*
 * Continuation that saves the resumed value, sets the top bit of label while keeping its lower
 * bits, and calls target.invoke again with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper3 extends ContinuationImpl {
      public int label;
      public Object result;
      public final SuspendTarget target;

      public SuspendWrapper3(SuspendTarget target, Continuation continuation) {
            super(continuation);
            this.target = target;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.target.invoke(null, this);
      }
}
