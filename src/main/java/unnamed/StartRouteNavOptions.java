package unnamed;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigation options of a route the main screen opens at start (BulletinActionLambda kinds
 * 19 and 20 split out): 19, a compose route that carries held mail, replaces any compose screen
 * already open (pop up to the compose route, inclusive, without saving its state); 20, any other
 * route, opens as a single top.
 */
public final class StartRouteNavOptions implements Function1<NavOptionsBuilder, Unit> {
    /** The compose route as the navigation graph registers it. */
    static final String COMPOSE_ROUTE = "schoolMail/compose?mode={mode}&folder={folder}&uid={uid}&mailto={mailto}&to={to}&held={held}";

    public final byte kind;

    public StartRouteNavOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavOptionsBuilder builder) {
        if (this.kind == 19) {
            builder.popUpTo(COMPOSE_ROUTE, (PopUpToBuilder popUpTo) -> {
                popUpTo.setInclusive(true);
                popUpTo.setSaveState(false);
                return Unit.INSTANCE;
            });
        } else {
            builder.setLaunchSingleTop(true);
        }
        return Unit.INSTANCE;
    }
}
