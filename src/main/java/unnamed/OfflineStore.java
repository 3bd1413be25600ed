package unnamed;

import android.content.Context;

/** Container binding 134 (ServiceProvider): its users are not in this commit. */
public final class OfflineStore {
    public final Context context;

    public OfflineStore(Context context) {
        this.context = context;
    }
}
