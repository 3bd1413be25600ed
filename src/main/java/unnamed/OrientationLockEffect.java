package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.landevia.app.tigerduck.MainActivityHost;

/**
 * The host's orientation effect: each time the orientation setting changes, the activity applies
 * its orientation lock again. It never suspends, so it runs as a suspend lambda that returns at
 * once.
 */
public final class OrientationLockEffect implements Function2 {
    public final MainActivityHost host;

    public OrientationLockEffect(MainActivityHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.host.applyOrientationLock();
        return Unit.INSTANCE;
    }
}
