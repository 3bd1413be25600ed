package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine helpers (obfuscated name). */
public final class u40 {
   /** coroutineScope(block): runs the suspend block in a child scope and returns its result. */
   public static Object j(Function2 block, Continuation continuation) {
      return CoroutineScopeKt.coroutineScope(block, continuation);
   }

   private u40() {
   }
}
