package unnamed;

/**
 * Single shared instance returned where a call yields no meaningful value.
 */
public final class UnitValue {
   public static final UnitValue INSTANCE = new UnitValue();

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }
}
