package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

/** List helpers of kotlin.collections.CollectionsKt under other names. */
public final class ListUtils {
    private ListUtils() {
    }

    // element access
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T headOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T e1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOf(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastElement(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T lastOrNullOf(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    public static <T> T singleOrNull(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T elementAtOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T element(int index, Iterable<? extends T> items) {
        return CollectionsKt.elementAt(items, index);
    }

    public static <T> T elementAt(int index, Iterable<? extends T> items) {
        return CollectionsKt.elementAt(items, index);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T item) {
        return CollectionsKt.contains(items, item);
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        Iterable<T> all = (Iterable<T>) items;
        return CollectionsKt.minOrNull(all);
    }

    /** The index in the backing list of a reversed view's element at index (ReversedList). */
    public static int reverseElementIndex(int index, List<?> list) {
        int last = CollectionsKt.getLastIndex(list);
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** The position in the backing list of a reversed view's insertion position (ReversedList). */
    public static int reversePositionIndex(int index, List<?> list) {
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }

    // slices
    public static <T> ArrayList<T> drop(Iterable<? extends T> items, int n) {
        return CollectionUtils.arrayList(CollectionsKt.drop(items, n));
    }

    public static <T> ArrayList<T> drop(int n, Iterable<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.drop(items, n));
    }

    public static <T> ArrayList<T> dropFirst(Iterable<? extends T> items, int n) {
        return CollectionUtils.arrayList(CollectionsKt.drop(items, n));
    }

    public static <T> ArrayList<T> dropLast(int n, List<? extends T> list) {
        return CollectionUtils.arrayList(CollectionsKt.dropLast(list, n));
    }

    public static <T> ArrayList<T> dropLastCount(int n, List<? extends T> list) {
        return CollectionUtils.arrayList(CollectionsKt.dropLast(list, n));
    }

    public static <T> ArrayList<T> take(Iterable<? extends T> items, int n) {
        return CollectionUtils.arrayList(CollectionsKt.take(items, n));
    }

    public static <T> ArrayList<T> takeFirst(Iterable<? extends T> items, int n) {
        return CollectionUtils.arrayList(CollectionsKt.take(items, n));
    }

    public static <T> ArrayList<T> takeLast(int n, List<? extends T> list) {
        return CollectionUtils.arrayList(CollectionsKt.takeLast(list, n));
    }

    public static <T> List<List<T>> chunked(Iterable<? extends T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static <T> List<List<T>> N0(Iterable<? extends T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static <T> ArrayList<List<T>> chunkedBy(Iterable<? extends T> items, int size) {
        return new ArrayList<>(CollectionsKt.chunked(items, size));
    }

    // combinations
    public static <T> ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionUtils.arrayList(CollectionsKt.plus(first, second));
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> list, T item) {
        return CollectionUtils.arrayList(CollectionsKt.plus(list, item));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionUtils.arrayList(CollectionsKt.plus(first, second));
    }

    public static <T> ArrayList<T> plusAll(Collection<? extends T> first, Iterable<? extends T> second) {
        return new ArrayList<>(CollectionsKt.plus(first, second));
    }

    public static <T> ArrayList<T> plusElement(Collection<? extends T> list, T item) {
        return new ArrayList<>(CollectionsKt.plus(list, item));
    }

    public static <T> ArrayList<T> removeItem(Iterable<? extends T> items, T item) {
        return CollectionUtils.arrayList(CollectionsKt.minus(items, item));
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static <T> Set<T> intersect(Iterable<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.intersect(first, second);
    }

    public static <T> ArrayList<T> flatten(Iterable<? extends Iterable<? extends T>> lists) {
        return CollectionUtils.arrayList(CollectionsKt.flatten(lists));
    }

    public static <T, R> ArrayList<Pair2<T, R>> zip(Iterable<? extends T> first, Iterable<? extends R> second) {
        return CollectionUtils.pairs(CollectionsKt.zip(first, second));
    }

    public static <T> ArrayList<Pair2<T, T>> zipWithNext(Iterable<? extends T> items) {
        return CollectionUtils.pairs(CollectionsKt.zipWithNext(items));
    }

    public static <T> Iterable<IndexedValue<T>> withIndex(Iterable<? extends T> items) {
        return CollectionsKt.withIndex(items);
    }

    // copies
    public static <T> ArrayList<T> toList(Iterable<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> toCopy(Iterable<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> freeze(Iterable<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> unmodifiable(Iterable<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> nonNull(Iterable<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.filterNotNull(items));
    }

    public static <T> Iterable<T> asIterable(Iterable<T> items) {
        return items;
    }

    public static <T> Collection<T> asCollection(Iterable<T> items) {
        return items instanceof Collection ? (Collection<T>) items : CollectionsKt.toList(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.toMutableList(items));
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static <T> LinkedHashSet<T> copyToLinkedSet(Iterable<? extends T> items) {
        return (LinkedHashSet<T>) CollectionsKt.toCollection(items, new LinkedHashSet<T>());
    }

    public static <T> Set<T> toStringSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> items) {
        return CollectionsKt.toHashSet(items);
    }

    public static <T extends Comparable<? super T>> SortedSet<T> toSortedSet(Iterable<? extends T> items) {
        Iterable<T> all = (Iterable<T>) items;
        return CollectionsKt.toSortedSet(all);
    }

    public static long[] toLongArray(Collection<Long> items) {
        return CollectionsKt.toLongArray(items);
    }

    public static int[] toIntArray(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    // ordering
    public static <T extends Comparable<? super T>> ArrayList<T> sorted(Iterable<? extends T> items) {
        Iterable<T> all = (Iterable<T>) items;
        return CollectionUtils.arrayList(CollectionsKt.sorted(all));
    }

    public static <T> ArrayList<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.arrayList(CollectionsKt.sortedWith(items, comparator));
    }

    public static <T> ArrayList<T> sortedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.arrayList(CollectionsKt.sortedWith(items, comparator));
    }

    /** joinToString with Kotlin's default mask (see CollectionUtils.joinToString). */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    // listOf for enum entries and the like
    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return CollectionUtils.arrayList(CollectionsKt.listOf(items));
    }
}
