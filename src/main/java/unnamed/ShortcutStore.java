package unnamed;

import android.content.Context;

/** Container binding 120 (ServiceProvider): its users are not in this commit. */
public final class ShortcutStore {
    public final Context context;

    public ShortcutStore(Context context) {
        this.context = context;
    }
}
