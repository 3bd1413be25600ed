/*
 * Clears one-shot navigation input on MainActivity: kind 0 drops the start route, and any other
 * kind drops the pending state and resets the state controller.
 */
package unnamed;

import android.content.Intent;

import org.landevia.app.tigerduck.MainActivity;

public final class MainActivityClearAction implements Action {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClearAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.startRouteState.setValue(null);
                // The data and the start_route extra are stripped, then setIntent stores the
                // intent back so later getIntent calls see no start route; a null intent leaves
                // only the state cleared.
                Intent intent = this.activity.getIntent();
                if (intent != null) {
                    intent.setData(null);
                    intent.removeExtra("start_route");
                    this.activity.setIntent(intent);
                }
                break;
            default:
                this.activity.pendingState.setValue(null);
                this.activity.getStateController().reset();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
