package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin Intrinsics checks under the names the callers use. */
public final class Strings2 {
   public static void throwUninitialized(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }

   public static boolean equalsNullSafe(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static boolean t(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   private Strings2() {
   }
}
