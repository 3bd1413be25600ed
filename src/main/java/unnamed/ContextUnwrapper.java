package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/** Unwraps a context down to the Application it wraps (the context itself when none). */
public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    public static Context unwrap(Context context) {
        Context current = context;
        while (!(current instanceof Application) && current instanceof ContextWrapper) {
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == null || base == current) {
                break;
            }
            current = base;
        }
        return current instanceof Application ? current : context;
    }
}
