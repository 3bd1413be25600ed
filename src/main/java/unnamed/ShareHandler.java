package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/** Container binding 132 (ServiceProvider): its users are not in this commit. */
public final class ShareHandler {
    public final CoroutineScope ioScope;
    public final Context context;

    public ShareHandler(CoroutineScope ioScope, Context context) {
        this.ioScope = ioScope;
        this.context = context;
    }
}
