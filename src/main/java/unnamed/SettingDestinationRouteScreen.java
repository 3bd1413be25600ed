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
 * A settings destination's route screen (OnboardingLambda kind 28, moved out): the destination's
 * detail screen.
 */
public final class SettingDestinationRouteScreen implements Function3 {
    public final Destination setting;
    public final NavHostController navController;

    public SettingDestinationRouteScreen(Destination setting, NavHostController navController) {
        this.setting = setting;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        Destination setting = this.setting;
        NavHostController navController = this.navController;
        NavBackStackEntry $this$SettingScreen = (NavBackStackEntry) a1;
        Composer composer = (Composer) a2;
        ((Integer) a3).getClass();
        $this$SettingScreen.getClass();
        // Keyed on both instances because the action captures both. A new back-stack entry with
        // the same controller still rebuilds it.
        boolean changed = composer.changedInstance(navController) | composer.changedInstance($this$SettingScreen);
        Object value15 = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || value15 == empty) {
            value15 = new RouteBackAction(navController, $this$SettingScreen);
            composer.updateRememberedValue(value15);
        }
        Function0 function05 = (Function0) value15;
        // This is the second remembered slot in this body. rememberedValue hands out slots in call
        // order, so both read/update pairs must stay in this order and run on every pass.
        boolean changed2 = composer.changedInstance(navController);
        Object value16 = composer.rememberedValue();
        if (changed2 || value16 == empty) {
            OpenSettingsPageAction openSettings = new OpenSettingsPageAction(navController);
            composer.updateRememberedValue(openSettings);
            value16 = openSettings;
        }
        SettingDetailScreenKt.SettingDetailScreen(setting, function05, (Function1) value16, composer, 0);
        return Unit.INSTANCE;
    }
}
