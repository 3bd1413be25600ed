package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of kotlin.collections.CollectionsKt under another name. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int sizeHint(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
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

    public static <T> boolean contains(Iterable<? extends T> items, T item) {
        return CollectionsKt.contains(items, item);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOf(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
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

    public static <T> List<List<T>> chunk(Iterable<? extends T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static <T> ArrayList<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.arrayList(CollectionsKt.sortedWith(items, comparator));
    }

    /** joinToString with Kotlin's default mask (see CollectionUtils.joinToString). */
    public static String joinToStringDefault(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** The entries of both maps, a key of the second winning (Map.plus(map)). */
    public static java.util.Map mergeMaps(java.util.Map first, java.util.Map second) {
        return kotlin.collections.MapsKt.plus(first, second);
    }
}
