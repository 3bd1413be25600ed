/*
 * Suspend lambda taking four values plus a continuation. invoke casts its arguments, builds a
 * fresh instance bound to the given continuation, runs its body once with Unit, and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

public final class ContinuationLambda extends SuspendLambda2 implements Function5 {
   public ContinuationLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object a, Object b, Object c, Object d, Object continuation) {
      List list = (List)a;
      Request request = (Request)b;
      StateValue2 state = (StateValue2)c;
      UnitValue unit = (UnitValue)d;
      Continuation completion = (Continuation)continuation;
      // A new instance is built for each call with arity 5, so separate invocations share no
      // state.
      ContinuationLambda lambda = new ContinuationLambda(5, completion);
      UnitValue result = UnitValue.INSTANCE;
      lambda.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Hands the incoming result to u0 before returning Unit.
      androidx.glance.appwidget.protobuf.o.u0(result);
      return UnitValue.INSTANCE;
   }
}
