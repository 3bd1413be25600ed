package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;

/**
 * The navigation callbacks the graph's screens are given, chosen by kind. Kind 6 is the route
 * navigator the course (Moodle) screens share: it opens the route it is handed, for example
 * "courseMoodle/{courseId}/members/{memberId}" from the members list.
 *
 * Kind 3 is the home screen's: it opens the route it is handed, as kind 6 does. Kinds 0 and 4
 * are the course sheet's (CourseSettingsItem) on the class table and home routes: they open the
 * course page route the sheet hands them, the same way. Kind 5 is the announcements screen's: it
 * opens a bulletin's page route ("announcements/detail/{id}") the same way.
 *
 * The other kinds its callers build (the settings screens' callbacks, and callbacks over other
 * captured values) have no body in the code and are not written: calling one of them fails.
 */
public class NavigationAction implements Callback1, Lambda1, NavigationActions {
    public final byte kind;
    public final Object captured;

    public NavigationAction(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            // Kind 3 is the home screen's route callback (an assignment's "assignment/{id}").
            case 3:
            case 0:
            case 4:
            case 5:
            case 6: {
                NavHostController nav = (NavHostController) this.captured;
                nav.navigate((String) argument);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("navigation callback of kind " + this.kind + " is not written");
        }
    }
}
