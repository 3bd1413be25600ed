package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The class table screen's "start" action: a bound call of the share/import controller's start()
 * (DispatchFunction2 kind 14 in the first commit, a reference to ActionController.start).
 */
public final class ControllerStartAction implements Function0 {
    public final ActionController controller;

    public ControllerStartAction(ActionController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        controller.start();
        return Unit.INSTANCE;
    }
}
