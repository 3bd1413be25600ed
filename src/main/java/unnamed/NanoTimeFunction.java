package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function-reference object for System.nanoTime, shared through INSTANCE; invoke returns the
 * current System.nanoTime reading boxed as a Long.
 */
public final class NanoTimeFunction extends FunctionReferenceImpl implements NoArgFunction {
   public static final NanoTimeFunction INSTANCE = new NanoTimeFunction(0, System.class, "nanoTime", "nanoTime()J", 0);

   public NanoTimeFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.nanoTime();
   }
}
