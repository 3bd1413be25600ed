package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList;

/**
 * The members list's effect (keyed on whether the members are loaded): once the members first
 * arrive, the list scrolls past its search field (item 0) to the first row, and the saved
 * scrolled state keeps that from happening again.
 */
public final class ScrollResetEffect implements TwoArgFunction {
    public final MoodleMemberList memberList;
    public final LazyListState listState;
    public final MutableState scrolledState;

    public ScrollResetEffect(MoodleMemberList memberList, LazyListState listState, MutableState scrolledState, Continuation completion) {
        this.memberList = memberList;
        this.listState = listState;
        this.scrolledState = scrolledState;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (23). */
    public ScrollResetEffect(MoodleMemberList memberList, LazyListState listState, MutableState scrolledState, Continuation completion, byte kind) {
        this(memberList, listState, scrolledState, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.memberList == null || Boolean.TRUE.equals(this.scrolledState.getValue())) {
            return Unit.INSTANCE;
        }
        this.scrolledState.setValue(Boolean.TRUE);
        return this.listState.scrollToItem(1, 0, (Continuation) continuation);
    }
}
