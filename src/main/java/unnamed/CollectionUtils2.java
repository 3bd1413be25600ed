package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of kotlin.collections.CollectionsKt under other names. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The icon of the onboarding's previous button ({@link PageArrowIcon}). */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl PREVIOUS_LABEL =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1436519237, false, new PageArrowIcon(true));

    /** The icon of the onboarding's next button ({@link PageArrowIcon}). */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl NEXT_LABEL =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1822093452, false, new PageArrowIcon(false));

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return CollectionUtils.arrayList(CollectionsKt.listOf(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOfArray(T... items) {
        return CollectionUtils.arrayList(CollectionsKt.listOf(items));
    }

    public static <T> void forEach(Iterable<? extends T> items, Function1<? super T, ?> action) {
        for (T item : items) {
            action.invoke(item);
        }
    }

    @SafeVarargs
    public static <T> Comparator<T> compareBy(Function1<? super T, ? extends Comparable<?>>... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
