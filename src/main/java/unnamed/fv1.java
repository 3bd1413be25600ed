package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections functions under short names, each handing on to the CollectionsKt function
 * it stands for, with the argument order the callers use.
 */
public final class fv1 {
    private fv1() {}

    /** chunked(size). */
    public static ArrayList N0(Iterable iterable, int size) {
        return (ArrayList) CollectionsKt.chunked(iterable, size);
    }

    /** contains(element). */
    public static boolean O0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** drop(n). */
    public static List Q0(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** filterNotNull(). */
    public static List S0(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** first(). */
    public static Object T0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** first(). */
    public static Object U0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(). */
    public static Object V0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** firstOrNull(). */
    public static Object W0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index). */
    public static Object X0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString(separator, prefix, postfix, transform), with the mask as in ListOps.joinToString. */
    public static String c1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ListOps.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** last(). */
    public static Object d1(List list) {
        return CollectionsKt.last(list);
    }

    /** minOrNull(). */
    public static Comparable g1(Iterable iterable) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    /** plus(elements), in a new ArrayList. */
    public static ArrayList k1(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(element), in a new ArrayList. */
    public static ArrayList l1(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /** sortedWith(comparator). */
    public static List s1(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(n). */
    public static List u1(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList(). */
    public static List A1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableSet(). */
    public static Set E1(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toSet(). */
    public static Set F1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
