package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;

/**
 * The licence list's "open" action: opens the "openSourceLicenses/{key}" route for the key the
 * list hands it ("app" for the app's notice, otherwise the summary's index, as LicenseDetailScreen
 * reads it).
 */
public final class OpenLicenseAction implements lz3 {
    public final NavHostController nav;

    public OpenLicenseAction(NavHostController nav) {
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object key) {
        nav.navigate("openSourceLicenses/" + key);
        return Unit.INSTANCE;
    }
}
