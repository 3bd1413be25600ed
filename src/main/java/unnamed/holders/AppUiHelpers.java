package unnamed.holders;

import kotlin.comparisons.ComparisonsKt;

/**
 * The members of the merged holder unnamed.AppUiHelpers that other files call, each handing on to
 * the library function it stands for. Callers import this class in place of the holder, which
 * stays out of the build; add a member here when a caller needs one.
 */
public final class AppUiHelpers {
    private AppUiHelpers() {
    }

    /** Kotlin's compareValues: null sorts before any value, two nulls are equal. */
    public static int compareNullable(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
