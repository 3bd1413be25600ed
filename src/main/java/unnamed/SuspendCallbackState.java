/*
 * Continuation for AuthSession2.fetch that keeps key, index, item and callback between
 * suspensions. On resume it stores the result, marks the label and calls fetch again with
 * placeholder arguments, since its saved fields carry the real state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendCallbackState extends ContinuationImpl {
   public Object result;
   public int label;
   public String key;
   public int index;
   public DeviceCredentials item;
   public Function0 callback;
   public final AuthSession2 owner;

   public SuspendCallbackState(AuthSession2 owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, 0, null, this);
   }
}
