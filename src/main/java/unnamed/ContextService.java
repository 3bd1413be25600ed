package unnamed;

import android.content.Context;

/** A service made from the app context (the lazily built value of StartupTask kind 2). */
public final class ContextService {
    /** Nothing reads the context back; it is only what the service is made from. */
    public ContextService(Context context) {
    }
}
