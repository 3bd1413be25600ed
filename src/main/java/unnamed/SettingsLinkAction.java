package unnamed;

import org.landevia.app.tigerduck.data.model.Assignment;
import kotlin.jvm.functions.Function1;

public final class SettingsLinkAction implements Function1 {
    public final byte kind;

    public final ShareSheetHelper router;

    public SettingsLinkAction(ShareSheetHelper shareSheetHelper, byte kind) {
        this.kind = kind;
        this.router = shareSheetHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ShareSheetHelper router = this.router;
        switch (kind) {
            case 0:
                String card = (String) obj;
                card.getClass();
                ShareSheetHelper.postMessage(router, card);
                break;
            case 1:
                String cardId = (String) obj;
                cardId.getClass();
                ShareSheetHelper.postMessage(router, "assignment/".concat(cardId));
                break;
            case 2:
                String libraryName = (String) obj;
                libraryName.getClass();
                ShareSheetHelper.postMessage(router, "openSourceLicenses/".concat(libraryName));
                break;
            case 3:
                Assignment assignment = (Assignment) obj;
                assignment.getClass();
                String assignmentId = assignment.getAssignmentId();
                assignmentId.getClass();
                ShareSheetHelper.postMessage(router, "assignment/".concat(assignmentId));
                break;
            case 4:
                String request = (String) obj;
                request.getClass();
                ShareSheetHelper.postMessage(router, request);
                break;
            case 5:
                ShareSheetHelper.postMessage(router, "announcements/detail/" + ((Integer) obj).intValue());
                break;
            case 6:
                String nav = (String) obj;
                nav.getClass();
                ShareSheetHelper.postMessage(router, nav);
                break;
            case 7:
                String text = (String) obj;
                text.getClass();
                ShareSheetHelper.postMessage(router, JobKey.buildRoute(HttpMethod.NEW, null, null, null, text, null, 46));
                break;
            case 8:
                Destination id = (Destination) obj;
                id.getClass();
                ShareSheetHelper.postMessage(router, AppUtilities.getSettingsPageRoute(id));
                break;
            default:
                Destination routeId = (Destination) obj;
                routeId.getClass();
                ShareSheetHelper.postMessage(router, AppUtilities.getSettingsPageRoute(routeId));
                break;
        }

        return unit;
    }
}
