package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList;

/**
 * The content of the members list's pull-to-refresh box: the search field and the list's rows
 * (MembersListUi.Rows), each row under its key.
 */
public final class MembersListContent implements Function3<BoxScope, Composer, Integer, Unit> {
    public final List keys;
    public final LazyListState listState;
    public final MoodleMemberList memberList;
    public final State membersState;
    public final CoroutineScope scope;
    public final MembersViewModel model;
    public final String query;
    public final OneArgFunction onMemberClick;
    public final List rows;
    public final State loadingState;
    public final OneArgFunction onQueryChange;

    public MembersListContent(List keys, LazyListState listState, MoodleMemberList memberList, State membersState, CoroutineScope scope, MembersViewModel model,
            String query, OneArgFunction onMemberClick, List rows, State loadingState, OneArgFunction onQueryChange) {
        this.keys = keys;
        this.listState = listState;
        this.memberList = memberList;
        this.membersState = membersState;
        this.scope = scope;
        this.model = model;
        this.query = query;
        this.onMemberClick = onMemberClick;
        this.rows = rows;
        this.loadingState = loadingState;
        this.onQueryChange = onQueryChange;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (0). */
    public MembersListContent(List keys, LazyListState listState, MoodleMemberList memberList, State membersState, CoroutineScope scope, MembersViewModel model,
            String query, OneArgFunction onMemberClick, List rows, State loadingState, OneArgFunction onQueryChange, byte kind) {
        this(keys, listState, memberList, membersState, scope, model, query, onMemberClick, rows, loadingState, onQueryChange);
    }

    @Override
    public Unit invoke(BoxScope box, Composer composer, Integer changedArg) {
        int changed = changedArg;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MembersListUi.Rows(this.keys, this.listState, this.memberList, this.membersState, this.scope, this.model, this.query, this.onMemberClick, this.rows,
                this.loadingState, this.onQueryChange, composer);
        return Unit.INSTANCE;
    }
}
