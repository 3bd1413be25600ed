package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality (Intrinsics.areEqual). */
public final class ObjectUtils {
    private ObjectUtils() {}

    public static boolean equalsNullSafe(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
