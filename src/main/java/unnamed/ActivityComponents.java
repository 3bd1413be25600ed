package unnamed;

import androidx.activity.ComponentActivity;

/** The component of an activity (see ActivityComponent), under the names the widget setup uses. */
public final class ActivityComponents extends ActivityComponent {
    public StateHandleHolder stateHolder;

    public ActivityComponents(ComponentActivity activity) {
        super(activity);
    }

    /** Called once super.onCreate ran. */
    public final void attach() {
        onActivityCreated();
        this.stateHolder = new StateHandleHolder(this.serviceHandle.callback);
    }
}
