package unnamed;

import android.content.Context;

/** Container binding 154 (ServiceProvider): its users are not in this commit. */
public final class PermissionStore {
    public final Context context;

    public PermissionStore(Context context) {
        this.context = context;
    }
}
