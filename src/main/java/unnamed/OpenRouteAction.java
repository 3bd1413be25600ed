package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings screen's link to another fixed route of the graph (the cloud sync screen's details
 * link opens "syncContent").
 */
public final class OpenRouteAction implements Function0 {
    public final NavHostController nav;
    public final String route;

    public OpenRouteAction(NavHostController nav, String route) {
        this.nav = nav;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        nav.navigate(route);
        return Unit.INSTANCE;
    }
}
