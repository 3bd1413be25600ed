package unnamed;

import android.content.Context;

/** Container binding 133 (ServiceProvider): its users are not in this commit. */
public final class ShareCache {
    public final Context context;

    public ShareCache(Context context) {
        this.context = context;
    }
}
