package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Set plus/minus, union and difference, each handing on to the stdlib function it stands for. */
public final class SetOps {
    private SetOps() {}

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set plusElement(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set addItem(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set minusElement(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set removeItem(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** a union b, in a LinkedHashSet (first a's order, then b's new elements). */
    public static LinkedHashSet union(Iterable a, Iterable b) {
        return (LinkedHashSet) CollectionsKt.union(a, b);
    }

    /** a subtract b. */
    public static Set difference(Iterable a, Iterable b) {
        return CollectionsKt.subtract(a, b);
    }
}
