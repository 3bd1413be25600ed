/*
 * Pointer-input handler that passes the scope and its GestureHandler to
 * ComposableFunctions.awaitPointerInput as a suspend call. Both kind values make the same call
 * with the same arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputLambda implements PointerInputEventHandler {
   public final byte kind;
   public final GestureHandler handler;

   public PointerInputLambda(GestureHandler handler, byte kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final Object invoke(DensityScope scope, Continuation continuation) {
      byte kind = this.kind;
      Object unit = UnitValue.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      GestureHandler handler = this.handler;
      switch (kind) {
         case 0:
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends until the
            // continuation is resumed. Any other result means the call finished, and Unit is
            // returned.
            Object first = ComposableFunctions.awaitPointerInput(scope, handler, continuation);
            if (first == suspended) {
               return first;
            }

            return unit;
         default:
            Object other = ComposableFunctions.awaitPointerInput(scope, handler, continuation);
            if (other == suspended) {
               return other;
            }

            return unit;
      }
   }
}
