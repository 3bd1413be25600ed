package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "open the settings" action the navigation graph hands its tab screens (LambdaAdapter kind 20
 * split out): the home screen's settings button, the score screen's sign-in prompt and the other
 * tab screens open the "settings" route.
 */
public final class OpenSettingsAction implements Function0<Unit> {
    public final NavHostController nav;

    public OpenSettingsAction(NavHostController nav) {
        this.nav = nav;
    }

    @Override
    public Unit invoke() {
        nav.navigate("settings");
        return Unit.INSTANCE;
    }
}
