package unnamed;

import java.util.Set;
import androidx.navigation.NavHostController;
import org.landevia.app.tigerduck.data.model.AppFeature;

/**
 * The home screen's open-feature action (StatefulLambda kind 2, moved out): the feature's route is
 * opened on the shell, as a tab when it is one of the feature routes.
 */
public final class OpenFeatureAction implements Callback1 {
    public final NavHostController nav;
    public final Set featureRoutes;
    public final String startRoute;
    public final RouteHolder routeHolder;

    public OpenFeatureAction(NavHostController nav, Set featureRoutes, String startRoute, RouteHolder routeHolder) {
        this.nav = nav;
        this.featureRoutes = featureRoutes;
        this.startRoute = startRoute;
        this.routeHolder = routeHolder;
    }

    @Override
    public Object invoke(Object p1) {
        AppFeature feature = (AppFeature) p1;
        MainScreenKt.openRoute(nav, MainScreenKt.routeOf(feature), featureRoutes, startRoute, routeHolder);
        return kotlin.Unit.INSTANCE;
    }
}
