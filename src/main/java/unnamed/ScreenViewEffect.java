package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's screen-view effect, keyed on the shown route (BackgroundTaskCoroutine kind 4
 * split out): the screen name is the route without its "{param}" parts ("course/{id}/{tab}" gives
 * "course"), handed to the screen-view reporter. TodoSync reports screens nowhere in this build, so
 * the name goes no further.
 */
public final class ScreenViewEffect implements Function2 {
    private static final Pattern PARAMETER = Pattern.compile("/[{][^}]+[}]");

    public final String route;
    public final TodoSync sync;

    public ScreenViewEffect(String route, TodoSync sync) {
        this.route = route;
        this.sync = sync;
    }

    /** The event parameters of the route's screen view; null when no route is shown. */
    public Map<String, String> screenView() {
        if (this.route == null) {
            return null;
        }
        return Collections.singletonMap("screen_name", PARAMETER.matcher(this.route).replaceAll(""));
    }

    /** Runs the effect (it never suspends). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        screenView();
        return Unit.INSTANCE;
    }
}
