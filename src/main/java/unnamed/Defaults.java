package unnamed;

public abstract class Defaults {
   public static final int NONE;

   static {
      NONE = 0;
      float zero = (float)0;
      // Runs once when the class loads, and its result is discarded.
      PaddingKt.zeroPadding(zero, zero, 3);
   }

   /** Kotlin's setOf(element): an immutable set holding the one element. */
   public static java.util.Set setOf(Object element) {
      return kotlin.collections.SetsKt.setOf(element);
   }

   /** Kotlin's Set.plus(element): a new set with the element added, in order. */
   public static java.util.Set plus(java.util.Set set, Object element) {
      return kotlin.collections.SetsKt.plus(set, element);
   }

   /** Kotlin's Set.minus(element): a new set without the element. */
   public static java.util.Set minus(java.util.Set set, Object element) {
      return kotlin.collections.SetsKt.minus(set, element);
   }
}
