package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A paired settings page's route screen (the graph's PairResource loop): PairSettingsScreen for
 * the page; back pops the route. [navigation] is the settings screens' shared navigator.
 */
public final class PairRouteScreen implements Function3 {
    public final PairResource pair;
    public final NavHostController nav;
    public final NavigationAction navigation;

    public PairRouteScreen(PairResource pair, NavHostController nav, NavigationAction navigation) {
        this.pair = pair;
        this.nav = nav;
        this.navigation = navigation;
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
        RouteScreenScaffoldKt.PairSettingsScreen(this.pair, (Function0) onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
