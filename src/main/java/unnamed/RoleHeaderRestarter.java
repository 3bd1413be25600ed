package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of CourseMembersList.RoleHeader: composes it again with the same arguments. */
public final class RoleHeaderRestarter implements Function2<Composer, Integer, Unit> {
    public final RoleGroup group;
    public final int changed;

    public RoleHeaderRestarter(RoleGroup group, int changed) {
        this.group = group;
        this.changed = changed;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (29). */
    public RoleHeaderRestarter(RoleGroup group, int changed, byte kind) {
        this(group, changed);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CourseMembersList.RoleHeader(this.group, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
