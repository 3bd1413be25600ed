package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's navigation gate (MultiActionLambda kind 11 split out): a requested route is
 * handed to the timeline's interceptor when a screen has set one (it decides whether and when to
 * open it), else it opens at once through the tab selection.
 */
public final class GatedRouteAction implements Function1 {
    public final TimelineState timeline;
    public final Function1 selectRoute;

    public GatedRouteAction(TimelineState timeline, Function1 selectRoute) {
        this.timeline = timeline;
        this.selectRoute = selectRoute;
    }

    @Override
    public Object invoke(Object route) {
        Function0<Unit> open = () -> {
            this.selectRoute.invoke(route);
            return Unit.INSTANCE;
        };
        Function1<Function0<Unit>, Unit> interceptor = this.timeline.interceptor;
        if (interceptor == null) {
            open.invoke();
        } else {
            interceptor.invoke(open);
        }
        return Unit.INSTANCE;
    }
}
