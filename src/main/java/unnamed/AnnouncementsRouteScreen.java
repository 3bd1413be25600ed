package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "announcements" route's screen (OnboardingLambda kind 7, moved out): the bulletin list,
 * with the navigation callback and the shell's transition state.
 */
public final class AnnouncementsRouteScreen implements Function3 {
    public final NavHostController navController;
    public final State isInTransition;

    public AnnouncementsRouteScreen(NavHostController navController, State isInTransition) {
        this.navController = navController;
        this.isInTransition = isInTransition;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.navController;
        State isInTransition = this.isInTransition;
        NavBackStackEntry $this$PlannerScreen = (NavBackStackEntry) a1;
        Composer $composer8 = (Composer) a2;
        ((Integer) a3).getClass();
        $this$PlannerScreen.getClass();
        boolean changed = $composer8.changedInstance(navController);
        Object value6 = $composer8.rememberedValue();
        if (changed || value6 == empty) {
            value6 = new NavigationAction(navController, (byte) 5);
            $composer8.updateRememberedValue(value6);
        }
        CharsKt.BulletinScreen((Function1) value6, (Boolean) isInTransition.getValue(), null, $composer8, 0);
        return unit;
    }
}
