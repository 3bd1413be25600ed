package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The course (Moodle) list screens of the navigation graph, chosen by kind: 0 a forum, 1 the
 * assignments, 2 the members, 3 the announcements, 4 the forums. Each gets the shared route
 * navigator and a back action for its own entry.
 *
 * Only the members screen (kind 2, CourseMembersScreen.MembersScreen) exists in the code; the other four
 * screens are missing and their kinds are not written.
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
            default:
                throw new UnsupportedOperationException("course screen of kind " + this.kind + " is not written");
        }
    }
}
