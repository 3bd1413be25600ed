package unnamed;

import android.content.Context;

/** Container binding 157 (ServiceProvider): its users are not in this commit. */
public final class UpdatePrompt {
    public final Context context;

    public UpdatePrompt(Context context) {
        this.context = context;
    }
}
