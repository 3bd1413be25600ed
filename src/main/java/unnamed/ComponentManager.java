package unnamed;

import androidx.activity.ComponentActivity;

/** The component of an activity (see ActivityComponent). */
public final class ComponentManager extends ActivityComponent {
    public ComponentManager(ComponentActivity activity) {
        super(activity);
    }
}
