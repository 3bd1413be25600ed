package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's navigation gate. A screen that must hold navigation back (for example while it
 * asks whether to leave) sets the interceptor; a route request is then handed to the interceptor,
 * which decides whether and when to run it. With no interceptor the route opens at once.
 */
public final class TimelineState {
    public Function1<Function0<Unit>, Unit> interceptor;

    public TimelineState() {
    }

}
