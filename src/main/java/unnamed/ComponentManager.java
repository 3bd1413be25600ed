package unnamed;

import androidx.activity.ComponentActivity;

/** The component of an activity (see ActivityComponent). */
public final class ComponentManager extends ActivityComponent {
    public ComponentManager(ComponentActivity activity) {
        super(activity);
    }

    /** Called once super.onCreate ran: keeps the activity's saved-state extras. */
    public final void attach() {
        onActivityCreated();
    }
}
