package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Checks the Kotlin runtime makes (kotlin.jvm.internal.Intrinsics and kotlin's error()), under another name. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Fails for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Fails with an IllegalStateException carrying message (kotlin's error()). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
