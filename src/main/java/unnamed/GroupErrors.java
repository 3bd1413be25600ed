package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/** Compose's "no branch matched" exit of a when over a state: the empty group, then the exception to throw. */
public final class GroupErrors {
    private GroupErrors() {
    }

    /** Opens and closes the replace group under [key] and returns the exception the caller throws. */
    public static NoWhenBranchMatchedException unexpectedState(int key, Composer composer, boolean ignored) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
