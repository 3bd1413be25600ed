package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function3;

/**
 * The "emptyClassroom" route's screen (ScreenLambda's last kind, moved out): the empty classroom
 * screen, handed the graph's open-settings action.
 */
public final class EmptyClassroomRouteScreen implements Function3 {
    public final OpenSettingsAction content;

    public EmptyClassroomRouteScreen(OpenSettingsAction content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        UnitValue unit = UnitValue.INSTANCE;
                    NavBackStackEntry owner = (NavBackStackEntry) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    owner.getClass();
                    // ScreenLambda showed this screen for every kind above 2.
                    EmptyClassroomScreen.EmptyClassroomScreen(content, null, composer, 0);
                    return unit;
    }
}

