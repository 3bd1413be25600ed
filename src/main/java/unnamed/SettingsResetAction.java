/*
 * Click handler whose kind byte picks a navigation step on the held NavHostController. Most kinds
 * pop the back stack, four navigate to a route, and unknown kinds navigate up.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class SettingsResetAction implements Function0 {
    public final byte kind;
    public final NavHostController viewModel;

    public SettingsResetAction(NavHostController viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        NavHostController viewModel = this.viewModel;

        // Kinds 0 to 27 return Unit after acting and drop the boolean that popBackStack gives
        // back; only the default branch returns a value from the controller.
        switch (kind) {
            case 0:
                // All 24 popping kinds behave identically; popBackStack returns false and does
                // nothing when no entry can be popped.
                viewModel.popBackStack();
                break;
            case 1:
                viewModel.popBackStack();
                break;
            case 2:
                // Kinds 2, 8 and 20 navigate by a fixed route string instead of popping.
                viewModel.navigate("notificationPermissionSettings");
                break;
            case 3:
                viewModel.popBackStack();
                break;
            case 4:
                viewModel.popBackStack();
                break;
            case 5:
                viewModel.popBackStack();
                break;
            case 6:
                viewModel.popBackStack();
                break;
            case 7:
                viewModel.popBackStack();
                break;
            case 8:
                viewModel.navigate("courseNameSizeSettings");
                break;
            case 9:
                viewModel.popBackStack();
                break;
            case 10:
                viewModel.popBackStack();
                break;
            case 11:
                viewModel.popBackStack();
                break;
            case 12:
                viewModel.popBackStack();
                break;
            case 13:
                viewModel.popBackStack();
                break;
            case 14:
                viewModel.popBackStack();
                break;
            case 15:
                viewModel.popBackStack();
                break;
            case 16:
                viewModel.popBackStack();
                break;
            case 17:
                viewModel.popBackStack();
                break;
            case 18:
                viewModel.popBackStack();
                break;
            case 19:
                viewModel.popBackStack();
                break;
            case 20:
                viewModel.navigate("syncContent");
                break;
            case 21:
                viewModel.popBackStack();
                break;
            case 22:
                viewModel.popBackStack();
                break;
            case 23:
                viewModel.popBackStack();
                break;
            case 24:
                // Kind 24 builds its route with SetMerger.createRoute from HttpMethod.NEW, five
                // nulls and 32, then navigates to it.
                viewModel.navigate(SetMerger.createRoute(HttpMethod.NEW, null, null, null, null, null, 32));
                break;
            case 25:
                viewModel.popBackStack();
                break;
            case 26:
                viewModel.popBackStack();
                break;
            case 27:
                viewModel.popBackStack();
                break;
            default:
                // Any kind outside 0 to 27 returns navigateUp's boolean result, boxed, in place of
                // Unit, so callers can receive a Boolean.
                return viewModel.navigateUp();
        }
        return unit;
    }
}
