package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections sorting under another name: each member hands on to CollectionsKt. */
public final class ListSorting {
    private ListSorting() {
    }

    /** A new list of items sorted by comparator (CollectionsKt.sortedWith). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** Sorts list in place by comparator (CollectionsKt.sortWith). */
    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
