package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of kotlin.collections.CollectionsKt under another name. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeHint(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return CollectionUtils.arrayList(CollectionsKt.listOf(items));
    }

    public static <T> ArrayList<T> listOfOne(T item) {
        return CollectionUtils.arrayList(CollectionsKt.listOf(item));
    }

    public static <T> ArrayList<T> listOfSingle(T item) {
        return CollectionUtils.arrayList(CollectionsKt.listOf(item));
    }

    public static <T> ArrayList<T> copyToList(Iterable<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> toSnapshot(Iterable<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> takeFirst(Iterable<? extends T> items, int n) {
        return CollectionUtils.arrayList(CollectionsKt.take(items, n));
    }

    public static <T> ArrayList<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.arrayList(CollectionsKt.sortedWith(items, comparator));
    }

    /** joinToString with Kotlin's default mask (see CollectionUtils.joinToString). */
    public static String joinToStringDefault(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
