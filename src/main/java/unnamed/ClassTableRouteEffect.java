package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainScreenKt.RouteEffect's effect, keyed on the route (BackgroundTaskCoroutine kind 5 split out):
 * when the class table is the route, the latest action the state holds runs (the class table's
 * page-entered refresh).
 */
public final class ClassTableRouteEffect implements Function2 {
    public final String route;
    public final MutableState action;

    public ClassTableRouteEffect(String route, MutableState action) {
        this.route = route;
        this.action = action;
    }

    /** Runs the effect (it never suspends). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        if ("classTable".equals(this.route)) {
            ((Function0) this.action.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
