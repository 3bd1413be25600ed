package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * The "announcements/detail/{id}" route's screen (the school bulletins' detail):
 * BulletinScreens.BulletinTopBar with the app's link mode, whose view model reads the route's id;
 * back pops the route.
 */
public final class AnnouncementDetailRouteScreen implements Function3 {
    public final NavHostController nav;
    public final SessionHost host;

    public AnnouncementDetailRouteScreen(NavHostController nav, SessionHost host) {
        this.nav = nav;
        this.host = host;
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
        BulletinScreens.BulletinTopBar(this.host.getBrowserPreference(), (Function0) onBack, null, composer, 0);
        return Unit.INSTANCE;
    }
}
