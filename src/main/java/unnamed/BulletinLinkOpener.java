package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.UriHandler;

/**
 * Opens the links of a bulletin's body (LinkedTextBlock's link opener) with the app's link mode
 * [linkMode] ("system" or "inApp"), as the app's other links open (AppUtils.openUrlOrMailto).
 */
public final class BulletinLinkOpener implements UriHandler {
    public final Context context;
    public final String linkMode;

    public BulletinLinkOpener(Context context, String linkMode) {
        this.context = context;
        this.linkMode = linkMode;
    }

    @Override
    public void openUri(String uri) {
        AppUtils.openUrlOrMailto(this.context, uri, this.linkMode);
    }
}
