package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.landevia.app.tigerduck.TigerDuckApp;

/**
 * A callback of the app. Kind 4 is the data cache's change hook: the cached timetable and
 * assignments changed, so the class notification and its alarms are worked out again
 * (ClassRefreshController.restartObserving, without sound).
 */
public final class AppCallback implements Function0 {
    public final TigerDuckApp app;
    public final byte kind;

    public AppCallback(TigerDuckApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4: {
                ClassRefreshController controller = this.app.classRefreshController;
                if (controller != null) {
                    controller.restartObserving(false);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unknown app callback " + this.kind);
        }
    }
}
