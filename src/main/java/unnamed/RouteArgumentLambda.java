package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument builders of the navigation graph's other routes (BulletinActionLambda kinds 7-18
 * split out): navArgument(name) { type = ...; defaultValue = ... }, chosen by kind. The mail
 * message's uid is a long; the compose route's arguments are optional query parameters with
 * defaults (mode "NEW", uid -1, the rest empty); the bulletin id is an int.
 */
public final class RouteArgumentLambda implements Function1<NavArgumentBuilder, Unit> {
    public final byte kind;

    public RouteArgumentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavArgumentBuilder builder) {
        builder.getClass();
        switch (this.kind) {
            case 7: // folder of a mail message
            case 15: // key of an open-source licence
            case 16: // assignmentId of the top-level assignment route
            case 17: // feature of a placeholder route
                builder.setType(NavType.StringType);
                break;
            case 8: // uid of a mail message
                builder.setType(NavType.LongType);
                break;
            case 9: // mode of the compose route
                builder.setType(NavType.StringType);
                builder.setDefaultValue("NEW");
                break;
            case 10: // folder of the compose route
            case 12: // mailto
            case 13: // to
            case 14: // held
                builder.setType(NavType.StringType);
                builder.setDefaultValue("");
                break;
            case 11: // uid of the compose route
                builder.setType(NavType.LongType);
                builder.setDefaultValue(-1L);
                break;
            case 18: // id of a bulletin
                builder.setType(NavType.IntType);
                break;
            default:
                throw new IllegalArgumentException("no navigation argument of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
