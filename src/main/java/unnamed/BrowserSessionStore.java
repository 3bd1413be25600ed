package unnamed;

import android.content.Context;

/** Container binding 110 (ServiceProvider): its users are not in this commit. */
public final class BrowserSessionStore {
    public final Context context;

    public BrowserSessionStore(Context context) {
        this.context = context;
    }
}
