package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/**
 * The body of CourseMembersScreen.MembersScreen: the selected course's member list (MembersList)
 * with the saved search text; a member opens its "courseMoodle/{courseId}/members/{memberId}"
 * route; the own entry shows while the members setting (settings.memberFlow) is on. Before a
 * course is selected a spinner shows.
 */
public final class MembersScreenContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final MembersViewModel course;
    public final MutableState searchState;
    public final NavigationActions navigation;
    public final State showOwnState;

    public MembersScreenContent(MembersViewModel course, MutableState searchState, NavigationActions navigation, State showOwnState) {
        this.course = course;
        this.searchState = searchState;
        this.navigation = navigation;
        this.showOwnState = showOwnState;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changedArg) {
        int changed = changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.course == null) {
            RouteScreenScaffoldKt.RouteLoading(composer, 0);
            return Unit.INSTANCE;
        }
        MembersViewModel model = this.course;
        NavigationActions navigation = this.navigation;
        MutableState searchState = this.searchState;
        OneArgFunction onMemberClick = member -> {
            navigation.invoke("courseMoodle/" + model.state.courseId + "/members/" + ((MoodleMember) member).getId());
            return Unit.INSTANCE;
        };
        OneArgFunction onQueryChange = query -> {
            searchState.setValue(query);
            return Unit.INSTANCE;
        };
        Object showOwn = this.showOwnState.getValue();
        CourseMembersList.MembersList(model, (String) searchState.getValue(), onMemberClick, onQueryChange, Boolean.TRUE.equals(showOwn), composer, 0);
        return Unit.INSTANCE;
    }
}
