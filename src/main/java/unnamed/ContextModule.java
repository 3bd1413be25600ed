package unnamed;

import android.content.Context;

/** What the app component's bindings take from the platform: the app context and the IO dispatcher. */
public final class ContextModule {
    private ContextModule() {
    }

    public static Context context(ContextHolder holder) {
        Context context = holder.context;
        if (context == null) {
            throw new NullPointerException("The app component was built without a context");
        }
        return context;
    }

    public static IoContext ioContext() {
        return IoContext.INSTANCE;
    }
}
