package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** List builders and sizing, each handing on to the stdlib function it stands for. */
public final class Collections2 {
    private Collections2() {}

    public static int emptyTrace(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The element as a list of zero or one. */
    public static List asIterable(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
