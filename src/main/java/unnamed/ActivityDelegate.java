package unnamed;

import androidx.activity.ComponentActivity;

/** The component of an activity (see ActivityComponent), under the names the browser uses. */
public final class ActivityDelegate extends ActivityComponent {
    public ActivityDelegateData savedState;

    public ActivityDelegate(ComponentActivity activity) {
        super(activity);
    }

    /** Called once super.onCreate ran. */
    public final void initSavedState() {
        onActivityCreated();
        this.savedState = new ActivityDelegateData(this.serviceHandle.callback);
    }
}
