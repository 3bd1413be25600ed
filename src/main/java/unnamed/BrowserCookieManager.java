package unnamed;

import android.content.Context;

/**
 * Container binding 109 (ServiceProvider): the in-app browser's per-context state. allowList is
 * the URL allow-list the browser applies now (UrlAllowList.DEFAULT until the browser sets one).
 */
public final class BrowserCookieManager {
    public static final Companion Companion = new Companion();
    public final Context context;
    public final MutableState2<UrlAllowList> allowList = new MutableState2<>(UrlAllowList.DEFAULT);

    public BrowserCookieManager(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public BrowserCookieManager from(Context context) {
            return new BrowserCookieManager(context);
        }
    }
}
