package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The top-level "assignment/{assignmentId}" route's screen (the home screen's assignments open
 * it): the student's submission of the Moodle assignment the route names, shown by
 * MoodleAssignmentDetailScreen with the Moodle site's base URL; back pops the route.
 */
public final class AssignmentRouteScreen implements Function3 {
    public final SessionHost host;
    public final NavHostController nav;

    public AssignmentRouteScreen(SessionHost host, NavHostController nav) {
        this.host = host;
        this.nav = nav;
    }

    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        entry.getClass();
        boolean changed = composer.changedInstance(this.nav) | composer.changedInstance(entry);
        Object onBack = composer.rememberedValue();
        if (changed || onBack == Composer.Companion.getEmpty()) {
            onBack = new RouteBackAction(this.nav, entry);
            composer.updateRememberedValue(onBack);
        }
        // The view model is left to the screen, which takes it from the entry's owner.
        MoodleCourseScreensKt.MoodleAssignmentDetailScreen(this.host.getMoodleUrl(), (Function0) onBack, null, composer, 0);
        return Unit.INSTANCE;
    }
}
