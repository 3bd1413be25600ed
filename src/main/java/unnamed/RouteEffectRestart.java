package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of MainScreenKt.RouteEffect: composes it again with the same arguments. */
public final class RouteEffectRestart implements Function2<Composer, Integer, Unit> {
    public final String currentRoute;
    public final Function0 action;
    public final int changed;

    public RouteEffectRestart(String currentRoute, Function0 action, int changed) {
        this.currentRoute = currentRoute;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MainScreenKt.RouteEffect(this.currentRoute, this.action, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
