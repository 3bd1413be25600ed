package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Array helpers of kotlin.collections.ArraysKt under other names. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> ArrayList<T> listOfNotNull(T[] items) {
        return CollectionUtils.arrayList(ArraysKt.filterNotNull(items));
    }

    public static <T> ArrayList<T> filterNotNull(T[] items) {
        return CollectionUtils.arrayList(ArraysKt.filterNotNull(items));
    }

    public static <T> ArrayList<T> of(T[] items) {
        return CollectionUtils.arrayList(ArraysKt.filterNotNull(items));
    }

    public static boolean contains(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    public static String joinToString(byte[] bytes, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return ArrayOps.joinToString(bytes, separator, transform, mask);
    }
}
