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
 * The "settings" route's screen (OnboardingLambda kind 27, moved out): the settings hub
 * (SettingsHub.SettingsScreen), which opens a category's page through openSettings and a page with
 * a route of its own (a Destination) through onBack.
 */
public final class AboutRouteScreen implements Function3 {
    public final NavHostController navController;
    public final NavigationAction onBack;

    public AboutRouteScreen(NavHostController navController, NavigationAction onBack) {
        this.navController = navController;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        NavHostController navController = this.navController;
        NavigationAction onBack = this.onBack;
        NavBackStackEntry $this$AboutScreen = (NavBackStackEntry) a1;
        Composer composer = (Composer) a2;
        ((Integer) a3).getClass();
        $this$AboutScreen.getClass();
        // Rebuilt only on first composition (empty marker) or when navController is a different
        // instance. Otherwise the same function object is passed, so AboutScreen sees a stable
        // argument.
        boolean changed = composer.changedInstance(navController);
        Object value14 = composer.rememberedValue();
        if (changed || value14 == Composer.Companion.getEmpty()) {
            OpenSettingsPageAction openSettings = new OpenSettingsPageAction(navController);
            composer.updateRememberedValue(openSettings);
            value14 = openSettings;
        }
        SettingsHub.SettingsScreen(null, (Function1) value14, onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
