package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of kotlin.collections (CollectionsKt, ArraysKt, SetsKt) under other names. */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    // collectionSizeOrDefault, under the names the callers use
    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int emptyTrace(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // list builders
    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return arrayList(CollectionsKt.listOf(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> Y(T... items) {
        return arrayList(CollectionsKt.listOf(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOfArray(T... items) {
        return arrayList(CollectionsKt.listOf(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOfAll(T... items) {
        return arrayList(CollectionsKt.listOf(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> asList(T... items) {
        return arrayList(ArraysKt.asList(items));
    }

    public static <T> ArrayList<T> singletonList(T item) {
        return arrayList(CollectionsKt.listOf(item));
    }

    public static <T> ArrayList<T> singletonListOf(T item) {
        return arrayList(CollectionsKt.listOf(item));
    }

    public static <T> ArrayList<T> listOfOne(T item) {
        return arrayList(CollectionsKt.listOf(item));
    }

    public static <T> ArrayList<T> listOfSingle(T item) {
        return arrayList(CollectionsKt.listOf(item));
    }

    public static <T> ArrayList<T> listOfNullable(T item) {
        return arrayList(CollectionsKt.listOfNotNull(item));
    }

    public static <T> ArrayList<T> wrapInList(T item) {
        return arrayList(CollectionsKt.listOfNotNull(item));
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOfNotNull(T... items) {
        return arrayList(CollectionsKt.listOfNotNull(items));
    }

    public static <T> ArrayList<T> listOfNotNull(T item) {
        return arrayList(CollectionsKt.listOfNotNull(item));
    }

    public static <T> ArrayList<T> flatten(T[] items) {
        return arrayList(ArraysKt.asList(items));
    }

    public static <T> ArrayList<T> flatten(Iterable<? extends Iterable<? extends T>> lists) {
        return arrayList(CollectionsKt.flatten(lists));
    }

    // element access
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T elementOrNull(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        Iterable<T> all = (Iterable<T>) items;
        return CollectionsKt.minOrNull(all);
    }

    // copies and combinations
    public static <T> ArrayList<T> toList(Iterable<? extends T> items) {
        return arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> toList(T[] items) {
        return arrayList(ArraysKt.toList(items));
    }

    public static <T> ArrayList<T> toObjectList(Iterable<? extends T> items) {
        return arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> copyList(Iterable<? extends T> items) {
        return arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> toImmutableList(Iterable<? extends T> items) {
        return arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return arrayList(CollectionsKt.toMutableList(items));
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return arrayList(CollectionsKt.plus(first, second));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return arrayList(CollectionsKt.plus(first, second));
    }

    public static <T> ArrayList<T> append(Collection<? extends T> list, T item) {
        return arrayList(CollectionsKt.plus(list, item));
    }

    public static <T> ArrayList<T> k1(Collection<? extends T> first, Iterable<? extends T> second) {
        return new ArrayList<>(CollectionsKt.plus(first, second));
    }

    public static <T> ArrayList<T> distinct(Iterable<? extends T> items) {
        return arrayList(CollectionsKt.distinct(items));
    }

    public static <T> ArrayList<T> unique(Iterable<? extends T> items) {
        return arrayList(CollectionsKt.distinct(items));
    }

    public static <T extends Comparable<? super T>> ArrayList<T> sortedCopy(Iterable<? extends T> items) {
        Iterable<T> all = (Iterable<T>) items;
        return arrayList(CollectionsKt.sorted(all));
    }

    public static <T> ArrayList<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return arrayList(CollectionsKt.sortedWith(items, comparator));
    }

    public static <T> ArrayList<T> sorted(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return arrayList(CollectionsKt.sortedWith(items, comparator));
    }

    public static <T, R> ArrayList<Pair2<T, R>> zip(Iterable<? extends T> first, Iterable<? extends R> second) {
        return pairs(CollectionsKt.zip(first, second));
    }

    public static <T> ArrayList<T> filterWith(Iterable<? extends T> items, Function1<? super T, Boolean> predicate) {
        ArrayList<T> kept = new ArrayList<>();
        for (T item : items) {
            if (predicate.invoke(item)) {
                kept.add(item);
            }
        }
        return arrayList(kept);
    }

    /** Iterable<Long>.sum(). */
    public static long sumSizes(Iterable<Long> items) {
        return CollectionsKt.sumOfLong(items);
    }

    /**
     * joinToString with Kotlin's default mask: bit 1 prefix, 2 postfix, 3 limit and truncated, 5
     * transform left to their defaults ("", "", -1, "...", null); the separator (bit 0) is ", ".
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String c1(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    static <T> ArrayList<T> arrayList(List<T> list) {
        return list instanceof ArrayList ? (ArrayList<T>) list : new ArrayList<>(list);
    }

    /** The pairs as Pair2, whose first and second callers read as fields. */
    static <A, B> ArrayList<Pair2<A, B>> pairs(List<kotlin.Pair<A, B>> list) {
        ArrayList<Pair2<A, B>> result = new ArrayList<>(list.size());
        for (kotlin.Pair<A, B> pair : list) {
            result.add(Pair2.of(pair));
        }
        return result;
    }

    /** createListBuilder(): the list builder buildList fills (CollectionsKt.build makes it read-only). */
    public static kotlin.collections.builders.ListBuilder createListBuilder() {
        return (kotlin.collections.builders.ListBuilder) CollectionsKt.createListBuilder();
    }
}
