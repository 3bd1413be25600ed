package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** List builders and sizing, each handing on to the stdlib function it stands for. */
public final class Lists {
    private Lists() {}

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List of(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List of(Object a, Object b) {
        return CollectionsKt.listOf(new Object[]{a, b});
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfItem(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfNotNullItem(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
