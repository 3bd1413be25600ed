package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of CourseMembersList.MembersList: composes it again with the same arguments. */
public final class MembersListRestarter implements Function2<Composer, Integer, Unit> {
    public final MembersViewModel model;
    public final String query;
    public final OneArgFunction onMemberClick;
    public final OneArgFunction onQueryChange;
    public final boolean showOwn;
    public final int changed;

    public MembersListRestarter(MembersViewModel model, String query, OneArgFunction onMemberClick, OneArgFunction onQueryChange, boolean showOwn, int changed) {
        this.model = model;
        this.query = query;
        this.onMemberClick = onMemberClick;
        this.onQueryChange = onQueryChange;
        this.showOwn = showOwn;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CourseMembersList.MembersList(this.model, this.query, this.onMemberClick, this.onQueryChange, this.showOwn, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
