package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/** Array helpers of kotlin.collections.ArraysKt under other names. */
public final class ArrayOps {
    private ArrayOps() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return SetsKt.setOf(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }

    public static <T> ArrayList<T> toList(T[] items) {
        return CollectionUtils.arrayList(ArraysKt.toList(items));
    }

    public static <T> ArrayList<T> asList(T[] items) {
        return CollectionUtils.arrayList(ArraysKt.asList(items));
    }

    public static <T> ArrayList<T> asMutableList(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> ArrayList<T> toArrayList(T[] items) {
        return ArraysKt.toCollection(items, new ArrayList<T>());
    }

    public static <T> ArrayList<T> listOfNotNull(T[] items) {
        return CollectionUtils.arrayList(ArraysKt.filterNotNull(items));
    }

    public static <T> ArrayList<T> filterNotNull(T[] items) {
        return CollectionUtils.arrayList(ArraysKt.filterNotNull(items));
    }

    public static <T> ArrayList<T> listOfNonNull(T[] items) {
        return CollectionUtils.arrayList(ArraysKt.filterNotNull(items));
    }

    public static <T> ArrayList<T> nonNullList(T[] items) {
        return CollectionUtils.arrayList(ArraysKt.filterNotNull(items));
    }

    public static boolean contains(int[] items, int item) {
        return ArraysKt.contains(items, item);
    }

    public static <T> boolean contentEquals(T[] first, T[] second) {
        return java.util.Arrays.equals(first, second);
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    public static Character lastCharOrNull(char[] chars) {
        return ArraysKt.lastOrNull(chars);
    }

    /** joinToString over bytes with Kotlin's default mask (bits 1-4: prefix, postfix, limit, truncated). */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(bytes, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String formatBytes(byte[] bytes, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return joinToString(bytes, separator, transform, mask);
    }
}
