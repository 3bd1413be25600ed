/*
 * Zero-argument function reference to SystemClock.elapsedRealtime; each invoke reads the clock
 * again and returns milliseconds since boot as a boxed Long.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunction4 extends FunctionReferenceImpl implements Function0 {
   public ElapsedRealtimeFunction4(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return SystemClock.elapsedRealtime();
   }

   /**
    * Shared instance, so callers need no new objects.
    */
   public static final ElapsedRealtimeFunction4 INSTANCE = new ElapsedRealtimeFunction4(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
}
