package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import androidx.compose.ui.platform.UriHandler;

/**
 * Opens the links of a bulletin's body (LinkedTextBlock's link opener): a link relative to the
 * bulletin's page is resolved against [sourceUrl]; only http and https links are opened, in the
 * app the system picks for them. A link no app can open is logged and dropped.
 */
public final class BulletinLinkOpener implements UriHandler {
    public final Context context;
    public final String sourceUrl;

    public BulletinLinkOpener(Context context, String sourceUrl) {
        this.context = context;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public void openUri(String uri) {
        Uri target = Uri.parse(uri);
        if (target.getScheme() == null && this.sourceUrl != null) {
            target = Uri.parse(java.net.URI.create(this.sourceUrl).resolve(uri).toString());
        }
        String scheme = target.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, target);
        if (!(this.context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("BulletinLinkOpener", "no app opens " + target);
        }
    }
}
