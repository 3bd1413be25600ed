package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A route screen's back action: pops the back stack while the screen's own entry is still the
 * current one, so a second tap during the exit does not pop the screen below it.
 */
public final class RouteBackAction implements Function0, NoArgFunction {
    public final NavHostController nav;
    public final NavBackStackEntry entry;

    public RouteBackAction(NavHostController nav, NavBackStackEntry entry) {
        this.nav = nav;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        if (this.nav.getCurrentBackStackEntry() == this.entry) {
            this.nav.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
