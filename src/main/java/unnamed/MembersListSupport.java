package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Two steps of the course members list's role labels as Compose compiles a `when`: a string
 * resource read inside its own replace group, and the failure of a `when` that matched no branch
 * (its group opened and closed first).
 */
public final class MembersListSupport {
    private MembersListSupport() {
    }

    /** startReplaceGroup(key); stringResource(id); endReplaceGroup(). */
    public static String stringResourceInGroup(Composer composer, int key, int id, Composer reader, boolean unused) {
        composer.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(id, reader, 0);
        composer.endReplaceGroup();
        return value;
    }

    /** Opens and closes the group of key, then gives the exception of an exhaustive `when` that matched nothing. */
    public static NoWhenBranchMatchedException noWhenBranch(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
