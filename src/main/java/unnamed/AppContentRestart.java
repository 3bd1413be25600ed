package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of MainScreenKt.ShowAppContent: composes it again with the same arguments. */
public final class AppContentRestart implements Function2<Composer, Integer, Unit> {
    public final SessionHost host;
    public final TodoSync todoSync;
    public final String currentRoute;
    public final Function0 onOpenMainMenu;
    public final int changed;

    public AppContentRestart(SessionHost host, TodoSync todoSync, String currentRoute, Function0 onOpenMainMenu, int changed) {
        this.host = host;
        this.todoSync = todoSync;
        this.currentRoute = currentRoute;
        this.onOpenMainMenu = onOpenMainMenu;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MainScreenKt.ShowAppContent(this.host, this.todoSync, this.currentRoute, this.onOpenMainMenu, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
