package unnamed;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Array helpers of kotlin.collections.ArraysKt under other names. */
public final class ArrayUtils {
    private ArrayUtils() {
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

    public static String joinToString(byte[] bytes, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return ArrayOps.joinToString(bytes, separator, transform, mask);
    }
}
