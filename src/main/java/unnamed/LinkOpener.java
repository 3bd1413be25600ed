/*
 * Implements Action as a switch on actionIndex that chooses how execute opens url with context.
 * Index 0 passes the parsed url to DatabaseFactory(12).p().u and falls back to a plain VIEW
 * intent. Indexes 1 and 2 both go to UrlHandler.I, 3 to 6 go to CourseViewUtils.openUri, and 7 and
 * 8 go to ComposeKeys.openUrl, each of those with a fixed web address alongside url. Any other
 * index goes to UrlRouter.d.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;
import kotlin.Unit;

public final class LinkOpener implements Action {
    public final int actionIndex;
    public final Context context;
    public final String url;

    public LinkOpener(Context context, String url, int actionIndex) {
        this.actionIndex = actionIndex;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object execute() {
        int actionIndex = this.actionIndex;
        // Every branch returns this same Unit, so a caller cannot tell which path ran or whether a
        // page actually opened.
        Unit unit = Unit.INSTANCE;
        String url = this.url;
        Context context = this.context;
        switch (actionIndex) {
            case 0:
                try {
                    new DatabaseFactory(12).p().u(context, Uri.parse(url));
                    return unit;
                } catch (Exception e) {
                    // Fall back to a plain view intent.
                    try {
                        // requireNonNull rejects a null parse result, and the surrounding catch of
                        // Throwable absorbs that along with any failure from startActivity.
                        context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url))));
                        return unit;
                    } catch (Throwable th2) {
                        // If the fallback fails as well, the error is dropped and execute still
                        // returns normally.
                        return unit;
                    }
                }
            case 1:
                UrlHandler.I(context, url);
                return unit;
            case 2:
                UrlHandler.I(context, url);
                return unit;
            case 3:
                CourseViewUtils.openUri(context, "https://github.com/sample-dev/sample-app-android/issues", url);
                return unit;
            case 4:
                CourseViewUtils.openUri(context, "https://portal.school.example/sample-app/privacy", url);
                return unit;
            case 5:
                CourseViewUtils.openUri(context, "https://sample-app.example/delete-account", url);
                return unit;
            case 6:
                CourseViewUtils.openUri(context, "https://github.com/sample-dev/sample-app-android/blob/main/LICENSE", url);
                return unit;
            case 7:
                ComposeKeys.openUrl(context, "https://status.sample-app.example/", url);
                return unit;
            case 8:
                ComposeKeys.openUrl(context, "https://sample-app.example/", url);
                return unit;
            default:
                // Reached for any index outside 0 to 8, including negative ones.
                UrlRouter.d(context, UrlRouter.a.c, url);
                return unit;
        }
    }
}
