package unnamed;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigation options of a bottom-bar tab switch (MainScreenKt.setCurrentRoute), the body the
 * merged lambda k has as kind 6: pop up to the first tab's route, inclusive unless the tab being
 * opened is "more" (so "more" stays above the first tab), without saving the popped state, and
 * restore the opened tab's saved state. A blank first-tab route is refused by popUpTo ("Cannot
 * pop up to an empty route"). The same object serves as popUpTo's builder block.
 */
public final class TabNavOptions implements Function1 {
    public final String popUpToRoute;
    public final String route;

    public TabNavOptions(String popUpToRoute, String route) {
        this.popUpToRoute = popUpToRoute;
        this.route = route;
    }

    @Override
    public final Object invoke(Object builder) {
        if (builder instanceof PopUpToBuilder) {
            PopUpToBuilder popUpTo = (PopUpToBuilder) builder;
            popUpTo.setSaveState(false);
            popUpTo.setInclusive(!"more".equals(this.route));
        } else {
            NavOptionsBuilder options = (NavOptionsBuilder) builder;
            options.popUpTo(this.popUpToRoute, this);
            options.setRestoreState(true);
        }
        return Unit.INSTANCE;
    }
}
