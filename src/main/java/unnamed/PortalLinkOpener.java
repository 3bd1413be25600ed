package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The information-system screen's link listener (the first commit builds it from the screen's
 * Context and the route's Moodle site address): opens a portal link, given as (url, name), with the
 * device's browser (ACTION_VIEW). The app's own browser (InAppBrowserLauncher.openInAppBrowser)
 * is not named here, so that the start does not depend on the browser activity.
 */
public final class PortalLinkOpener implements Function2 {
    public final Context context;
    /** The route's Moodle site address (MoodleUrlSource), kept as the route hands it on. */
    public final MoodleUrlSource syncAction;

    public PortalLinkOpener(Context context, MoodleUrlSource syncAction) {
        this.context = context;
        this.syncAction = syncAction;
    }

    @Override
    public Object invoke(Object url, Object name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app on the device opens web links: the tap does nothing.
        }
        return Unit.INSTANCE;
    }
}
