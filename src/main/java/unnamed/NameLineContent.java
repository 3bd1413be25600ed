package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A member's name line (CourseMembersList.MemberNameLine): kind 6 is the list item's supporting
 * content, kind 7 the restart lambda of MemberNameLine, which composes it again with the same
 * arguments.
 */
public final class NameLineContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final String name;
    public final String roleLabel;

    /** The supporting content (kind 6). */
    public NameLineContent(String name, String roleLabel, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.name = name;
        this.roleLabel = roleLabel;
    }

    /** The restart lambda (kind 7). */
    public NameLineContent(byte kind, int changed, String name, String roleLabel) {
        this.kind = kind;
        this.changed = changed;
        this.name = name;
        this.roleLabel = roleLabel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        if (this.kind == 7) {
            CourseMembersList.MemberNameLine(this.name, this.roleLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int changed = changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CourseMembersList.MemberNameLine(this.name, this.roleLabel, composer, 0);
        return Unit.INSTANCE;
    }
}
