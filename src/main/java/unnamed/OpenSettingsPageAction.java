package unnamed;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

/**
 * The settings screens' "open this page" action (DispatchFunction3's navigation kind, the bound
 * reference to AppUtilities.openSettings, split out): opens the category's settings page.
 */
public final class OpenSettingsPageAction implements Function1 {
    public final NavHostController nav;

    public OpenSettingsPageAction(NavHostController nav) {
        this.nav = nav;
    }

    @Override
    public Object invoke(Object category) {
        AppUtilities.navigateToSettingsRoute(nav, (CategoryType) category);
        return UnitValue.INSTANCE;
    }
}
