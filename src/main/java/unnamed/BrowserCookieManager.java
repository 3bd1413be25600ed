package unnamed;

import android.content.Context;

/** Container binding 109 (ServiceProvider): its users are not in this commit. */
public final class BrowserCookieManager {
    public static final Companion Companion = new Companion();
    public final Context context;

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
