/*
 * Two-argument function that chooses between SessionRouteUtils.filterFirst and filterLast by its
 * mode byte. It passes the receiver, cast to TextStyleProvider, together with the stored set and
 * route handler. The second argument must be an Integer.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class ModeInvoker implements Function2 {
    public final RouteHandler callback;

    public final Set entries;

    public final byte mode;

    public ModeInvoker(Set set, RouteHandler routeHandler, byte b) {
        this.mode = b;
        this.entries = set;
        this.callback = routeHandler;
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        byte b = this.mode;
        RouteHandler handler = this.callback;
        Set set = this.entries;
        TextStyleProvider provider = (TextStyleProvider) receiver;
        ((Integer) index).intValue();
        switch (b) {
            case 0:
                return SessionRouteUtils.filterFirst(provider, set, handler);
            // Any mode other than 0 selects filterLast.
            default:
                return SessionRouteUtils.filterLast(provider, set, handler);
        }
    }
}
