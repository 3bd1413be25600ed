package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "calendar" route's screen: CalendarRouteScreen over the calendar view model, with the graph's
 * open-settings action and the route navigator its assignment events open routes with.
 */
public final class CalendarRouteContent implements Function3 {
    public final CalendarSyncViewModel viewModel;
    public final OpenSettingsAction adapter;
    public final NavHostController nav;

    public CalendarRouteContent(CalendarSyncViewModel viewModel, OpenSettingsAction adapter, NavHostController nav) {
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.nav = nav;
    }

    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        entry.getClass();
        boolean changed = composer.changedInstance(this.nav);
        Object navigate = composer.rememberedValue();
        if (changed || navigate == Composer.Companion.getEmpty()) {
            navigate = new NavigationAction(this.nav, (byte) 6);
            composer.updateRememberedValue(navigate);
        }
        CalendarRouteScreenKt.CalendarRouteScreen(this.viewModel, (Function0) this.adapter, (Function1) navigate, composer, 0);
        return Unit.INSTANCE;
    }
}
