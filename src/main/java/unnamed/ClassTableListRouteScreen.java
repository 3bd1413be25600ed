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
 * The "classTableList" route's screen (OnboardingLambda kind 6, moved out): the list of class
 * tables to show (ClassTableListScreen.DisplaySection), whose back pops the entry.
 */
public final class ClassTableListRouteScreen implements Function3 {
    public final String settings;
    public final NavHostController navController;

    public ClassTableListRouteScreen(String settings, NavHostController navController) {
        this.settings = settings;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        String settings = this.settings;
        NavHostController navController = this.navController;
        NavBackStackEntry $this$DisplaySection = (NavBackStackEntry) a1;
        Composer $composer7 = (Composer) a2;
        ((Integer) a3).getClass();
        $this$DisplaySection.getClass();
        boolean changed = $composer7.changedInstance(navController);
        Object value5 = $composer7.rememberedValue();
        if (changed || value5 == empty) {
            value5 = new SettingsResetAction(navController, (byte) 16);
            $composer7.updateRememberedValue(value5);
        }
        ClassTableListScreen.DisplaySection(settings, (Function0) value5, null, $composer7, 0);
        return unit;
    }
}
