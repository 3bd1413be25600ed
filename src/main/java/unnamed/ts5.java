package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map functions (kotlin.collections.MapsKt), under the short name the callers use. */
public final class ts5 {

    private ts5() {
    }

    /** mapOf(pairs): a map of each pair's first to its second, in order (a later key wins). */
    public static Map d0(Pair2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
