package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * One action class serves many callbacks, chosen by kind. Most kinds simply call processPending.
 */
public final class SettingsResetAction implements Function0 {
    public final byte kind;
    public final ShareSheetHelper viewModel;

    public SettingsResetAction(ShareSheetHelper viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ShareSheetHelper viewModel = this.viewModel;

        // Only kinds 2, 8, 20 and 24 post a message. Every other kind from 0 to 27 calls
        // processPending. All of them return unit.
        switch (kind) {
            case 0:
                viewModel.processPending();
                break;
            case 1:
                viewModel.processPending();
                break;
            case 2:
                ShareSheetHelper.postMessage(viewModel, "notificationPermissionSettings");
                break;
            case 3:
                viewModel.processPending();
                break;
            case 4:
                viewModel.processPending();
                break;
            case 5:
                viewModel.processPending();
                break;
            case 6:
                viewModel.processPending();
                break;
            case 7:
                viewModel.processPending();
                break;
            case 8:
                ShareSheetHelper.postMessage(viewModel, "courseNameSizeSettings");
                break;
            case 9:
                viewModel.processPending();
                break;
            case 10:
                viewModel.processPending();
                break;
            case 11:
                viewModel.processPending();
                break;
            case 12:
                viewModel.processPending();
                break;
            case 13:
                viewModel.processPending();
                break;
            case 14:
                viewModel.processPending();
                break;
            case 15:
                viewModel.processPending();
                break;
            case 16:
                viewModel.processPending();
                break;
            case 17:
                viewModel.processPending();
                break;
            case 18:
                viewModel.processPending();
                break;
            case 19:
                viewModel.processPending();
                break;
            case 20:
                ShareSheetHelper.postMessage(viewModel, "syncContent");
                break;
            case 21:
                viewModel.processPending();
                break;
            case 22:
                viewModel.processPending();
                break;
            case 23:
                viewModel.processPending();
                break;
            case 24:
                // The remaining route arguments are passed as null, with 32 passed as given.
                ShareSheetHelper.postMessage(viewModel, SetMerger.createRoute(HttpMethod.NEW, null, null, null, null, null, 32));
                break;
            case 25:
                viewModel.processPending();
                break;
            case 26:
                viewModel.processPending();
                break;
            case 27:
                viewModel.processPending();
                break;
            default:
                // Any kind outside 0 to 27 returns the result of handleBack instead of unit. A
                // caller therefore cannot assume a unit return.
                return viewModel.controller.handleBack();
        }
        return unit;
    }
}
