package unnamed;

import android.content.Context;

/**
 * The in-app browser's web data (cookies and web storage) for this context: the first part the
 * browser data clearer (container binding 106, BrowserDataClearer) is built from.
 */
public final class WebDataStore {
    public final Context context;

    public WebDataStore(Context context) {
        this.context = context;
    }
}
