package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;

/**
 * The navigation callbacks the graph's screens are given, chosen by kind. Kind 6 is the route
 * navigator the course (Moodle) screens share: it opens the route it is handed, for example
 * "courseMoodle/{courseId}/members/{memberId}" from the members list.
 *
 * The other kinds its callers build (the home screen's, the course settings item's and the
 * settings screens' callbacks, and callbacks over other captured values) have no body in the code
 * and are not written: calling one of them fails.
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
