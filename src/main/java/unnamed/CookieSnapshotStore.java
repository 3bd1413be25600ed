package unnamed;

import android.content.Context;

/** Container binding 107 (ServiceProvider): its users are not in this commit. */
public final class CookieSnapshotStore {
    public final Context context;

    public CookieSnapshotStore(Context context) {
        this.context = context;
    }
}
