package unnamed.holders;

import androidx.compose.runtime.Composer;
import kotlin.comparisons.ComparisonsKt;
import unnamed.CourseListHolder2;

/**
 * The members of the merged holder unnamed.AppUiHelpers that other files call, each handing on to
 * the library function it stands for or holding the member moved here. Callers import this class
 * in place of the holder, which stays out of the build; add a member here when a caller needs one.
 */
public final class AppUiHelpers {
    private AppUiHelpers() {
    }

    /** Kotlin's compareValues: null sorts before any value, two nulls are equal. */
    public static int compareNullable(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static final CourseListHolder2 rememberUiState(Composer composer) {
        Object next = composer.rememberedValue();
        // Created on first composition and then reused from the slot for the life of this
        // position.
        if (next == Composer.Companion.getEmpty()) {
            next = new CourseListHolder2();
            composer.updateRememberedValue(next);
        }
        return (CourseListHolder2) next;
    }
}
