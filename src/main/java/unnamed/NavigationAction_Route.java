package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The course (Moodle) list screens of the navigation graph, chosen by kind: 0 a forum, 1 the
 * assignments, 2 the members, 3 the announcements, 4 the forums. Each gets the shared route
 * navigator and a back action for its own entry.
 *
 * The members screen (kind 2, CourseMembersScreen.MembersScreen) exists in the code. The forum,
 * assignments, announcements and forums screens (kinds 0, 1, 3 and 4) are written in
 * MoodleCourseScreens.kt.
 */
public final class NavigationAction_Route implements Function3 {
    public final NavHostController nav;
    public final NavigationAction navigation;
    public final byte kind;

    public NavigationAction_Route(NavHostController nav, NavigationAction navigation, byte kind) {
        this.nav = nav;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        entry.getClass();
        switch (this.kind) {
            case 2: {
                boolean changed = composer.changedInstance(this.nav) | composer.changedInstance(entry);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == Composer.Companion.getEmpty()) {
                    onBack = new RouteBackAction(this.nav, entry);
                    composer.updateRememberedValue(onBack);
                }
                // The view model is left to the screen, which takes it from the entry's owner.
                CourseMembersScreen.MembersScreen((NoArgFunction) onBack, this.navigation, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 0:
            case 1:
            case 3:
            case 4: {
                boolean changed = composer.changedInstance(this.nav) | composer.changedInstance(entry);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == Composer.Companion.getEmpty()) {
                    onBack = new RouteBackAction(this.nav, entry);
                    composer.updateRememberedValue(onBack);
                }
                // The view model is left to the screen, which takes it from the entry's owner.
                if (this.kind == 0) {
                    MoodleCourseScreensKt.MoodleForumScreen((Function0) onBack, this.navigation, null, composer, 0);
                } else if (this.kind == 1) {
                    MoodleCourseScreensKt.MoodleAssignmentsScreen((Function0) onBack, this.navigation, null, composer, 0);
                } else if (this.kind == 3) {
                    MoodleCourseScreensKt.MoodleAnnouncementsScreen((Function0) onBack, this.navigation, null, composer, 0);
                } else {
                    MoodleCourseScreensKt.MoodleForumsScreen((Function0) onBack, this.navigation, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("NavigationAction_Route has no kind " + this.kind);
        }
    }
}
