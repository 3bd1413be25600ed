package unnamed;

import android.content.Context;

/** Container binding 49 (ServiceProvider): its users are not in this commit. */
public final class ClubFeedStore {
    public final Context context;

    public ClubFeedStore(Context context) {
        this.context = context;
    }
}
