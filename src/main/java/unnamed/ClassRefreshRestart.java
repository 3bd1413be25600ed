package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restarts the class refresh controller's observing without an immediate refresh: the account
 * effects' clear action (AccountNotificationManager; LambdaDispatch kind 1 split out).
 */
public final class ClassRefreshRestart implements Function0<Unit> {
    public final ClassRefreshController controller;

    public ClassRefreshRestart(ClassRefreshController controller) {
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        this.controller.restartObserving(false);
        return Unit.INSTANCE;
    }
}
