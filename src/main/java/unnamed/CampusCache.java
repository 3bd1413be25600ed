package unnamed;

import android.content.Context;

/** Container binding 114 (ServiceProvider): its users are not in this commit. */
public final class CampusCache {
    public final Context context;

    public CampusCache(Context context) {
        this.context = context;
    }
}
