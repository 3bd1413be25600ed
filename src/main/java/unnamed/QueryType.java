package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/** The end of a composable's `when` over a closed set of types that matched no branch. */
public final class QueryType {
    private QueryType() {
    }

    /**
     * Opens and closes the branch's replace group under key (so the group structure stays
     * balanced) and returns the exception the caller throws.
     */
    public static NoWhenBranchMatchedException throwUnknownChipType(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
