package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.data.model.Assignment;
import kotlin.jvm.functions.Function0;

/**
 * The callbacks the graph's screens are given, chosen by kind and told apart by what they capture.
 *
 * Over the navigation controller (a Function1 handed what to open):
 * - kinds 0 and 4: the course sheet's (CourseSettingsItem on the class table and home routes): the
 *   route it hands them;
 * - kind 3: the home screen's: an assignment's page ("assignment/{id}"), from the assignment or the
 *   route itself;
 * - kind 5: the announcements list's: a bulletin's page ("announcements/detail/{id}"), from its id
 *   or the route itself;
 * - kind 6: the route navigator the course (Moodle) screens share, for example
 *   "courseMoodle/{courseId}/members/{memberId}" from the members list;
 * - kind 9: the settings screens' link to a settings page with a route of its own (a Destination:
 *   the route AppUtilities.getSettingsPageRoute gives and the graph registers).
 *
 * Over a MutableState (a Function0): kind 26 flips the Boolean it holds (the reset button of the
 * live-activity settings).
 *
 * Any other kind, or a kind over another captured value, does nothing.
 */
public class NavigationAction implements Function1, NavigationActions, Function0 {
    public final byte kind;
    public final Object captured;

    public NavigationAction(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        if (!(this.captured instanceof NavHostController)) {
            return unit;
        }
        NavHostController router = (NavHostController) this.captured;
        switch (this.kind) {
            case 0:
                String card = (String) obj;
                card.getClass();
                router.navigate(card);
                break;
            case 3:
                // The home screen hands the assignment's route itself.
                if (obj instanceof String) {
                    router.navigate((String) obj);
                    break;
                }
                Assignment assignment = (Assignment) obj;
                assignment.getClass();
                String assignmentId = assignment.getAssignmentId();
                assignmentId.getClass();
                router.navigate("assignment/".concat(assignmentId));
                break;
            case 4:
                String request = (String) obj;
                request.getClass();
                router.navigate(request);
                break;
            case 5:
                // The announcements list hands the bulletin's route itself.
                if (obj instanceof String) {
                    router.navigate((String) obj);
                    break;
                }
                router.navigate("announcements/detail/" + ((Integer) obj).intValue());
                break;
            case 6:
                String nav = (String) obj;
                nav.getClass();
                router.navigate(nav);
                break;
            case 9:
                Destination routeId = (Destination) obj;
                routeId.getClass();
                router.navigate(AppUtilities.getSettingsPageRoute(routeId));
                break;
            default:
                break;
        }
        return unit;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (!(this.captured instanceof MutableState)) {
            return unit;
        }
        MutableState state = (MutableState) this.captured;
        switch (this.kind) {
            case 26:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            default:
                return unit;
        }
    }
}
