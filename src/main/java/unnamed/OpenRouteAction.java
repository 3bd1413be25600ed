package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;

/**
 * A settings screen's link to another fixed route of the graph (the cloud sync screen's details
 * link opens "syncContent").
 */
public final class OpenRouteAction implements jz3 {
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
