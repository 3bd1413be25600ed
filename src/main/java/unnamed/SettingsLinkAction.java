/*
 * Turns a click argument into a navigation call on the held NavHostController, choosing the route
 * by the kind byte. Kind 1 opens an assignment, kind 2 a licence page, kind 7 a route built by
 * JobKey.buildRoute from the text, and kind 8 a settings page. Every kind returns the unit value,
 * and kinds without a case navigate nowhere.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.Assignment;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class SettingsLinkAction implements Function1 {
    public final byte kind;

    public final NavHostController router;

    public SettingsLinkAction(NavHostController shareSheetHelper, byte kind) {
        this.kind = kind;
        this.router = shareSheetHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        NavHostController router = this.router;
        switch (kind) {
            // Kinds 0, 3 to 6 and 9, the ones the screens build, stand in NavigationAction.
            case 1:
                String cardId = (String) obj;
                cardId.getClass();
                // The id is appended to the route prefix, so id 42 navigates to assignment/42.
                router.navigate("assignment/".concat(cardId));
                break;
            case 2:
                String libraryName = (String) obj;
                libraryName.getClass();
                router.navigate("openSourceLicenses/".concat(libraryName));
                break;
            case 7:
                String text = (String) obj;
                text.getClass();
                router.navigate(JobKey.buildRoute(HttpMethod.NEW, null, null, null, text, null, 46));
                break;
            case 8:
                Destination id = (Destination) obj;
                id.getClass();
                router.navigate(AppUtilities.getSettingsPageRoute(id));
                break;
        }

        return unit;
    }
}
