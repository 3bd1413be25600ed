package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Checks of kotlin.jvm.internal.Intrinsics under a short name. */
public final class st4 {
    private st4() {
    }

    /** areEqual. */
    public static boolean t(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void U(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
