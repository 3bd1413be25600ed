package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import kotlin.collections.CollectionsKt;

/** Collection helpers of kotlin.collections.CollectionsKt under another name. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> ArrayList<T> toList(Iterable<? extends T> items) {
        return CollectionUtils.arrayList(CollectionsKt.toList(items));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionUtils.arrayList(CollectionsKt.plus(first, second));
    }

    public static <T> ArrayList<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.arrayList(CollectionsKt.sortedWith(items, comparator));
    }
}
