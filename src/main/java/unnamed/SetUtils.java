package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Set helpers of kotlin.collections.SetsKt under other names. */
public final class SetUtils {
    private SetUtils() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return SetsKt.setOf(items);
    }

    public static <T> Set<T> setOf(T item) {
        return SetsKt.setOf(item);
    }

    public static <T> Set<T> singletonSet(T item) {
        return SetsKt.setOf(item);
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> set, Iterable<? extends T> items) {
        return new LinkedHashSet<>(SetsKt.plus(set, items));
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> set, T item) {
        return new LinkedHashSet<>(SetsKt.plus(set, item));
    }

    public static <T> LinkedHashSet<T> plusAll(Set<? extends T> set, Iterable<? extends T> items) {
        return new LinkedHashSet<>(SetsKt.plus(set, items));
    }

    public static <T> LinkedHashSet<T> combine(Set<? extends T> set, Iterable<? extends T> items) {
        return new LinkedHashSet<>(SetsKt.plus(set, items));
    }

    public static <T> LinkedHashSet<T> minus(Set<? extends T> set, Iterable<? extends T> items) {
        return new LinkedHashSet<>(SetsKt.minus(set, items));
    }

    public static <T> LinkedHashSet<T> minus(Set<? extends T> set, T item) {
        return new LinkedHashSet<>(SetsKt.minus(set, item));
    }

    public static <T> LinkedHashSet<T> union(Iterable<? extends T> first, Iterable<? extends T> second) {
        return new LinkedHashSet<>(CollectionsKt.union(first, second));
    }

    public static <T> LinkedHashSet<T> difference(Iterable<? extends T> first, Iterable<? extends T> second) {
        return new LinkedHashSet<>(CollectionsKt.subtract(first, second));
    }

    public static <T> boolean containsElement(Set<? extends T> set, T item) {
        return set.contains(item);
    }

    public static <T> Set<T> freeze(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** The format filled with the first count of args, as Kotlin's String.format(format, *args) does. */
    public static String formatWith(int count, String format, Object... args) {
        return String.format(format, java.util.Arrays.copyOf(args, count));
    }
}
