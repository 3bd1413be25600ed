package unnamed;

/**
 * Single shared instance returned where a call yields no meaningful value.
 */
public final class UnitValue {
   public static final UnitValue INSTANCE = new UnitValue();
   /** The same instance, under the name some Kotlin callers read. */
   public static final UnitValue instance = INSTANCE;

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }
}
