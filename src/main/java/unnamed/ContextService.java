package unnamed;

import android.content.Context;

/** A service made from the app context (the lazily built value of StartupTask kind 2). */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
