package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection extensions merged under one name. Each member hands on to CollectionsKt.
 */
public final class CollectionExt {
    private CollectionExt() {
    }

    /**
     * Iterable.joinToString(separator, prefix, postfix, transform = transform); mask marks the
     * defaulted arguments as the compiler's $default call does (bit 1 prefix, 2 postfix, 5 transform).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
