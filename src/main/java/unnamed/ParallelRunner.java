package unnamed;

import android.content.Context;

/**
 * Helpers under one merged name. componentOf gives the app component for a class Android creates
 * itself (a receiver), as EntryPointLookup finds it from the context.
 */
public final class ParallelRunner {
    private ParallelRunner() {
    }

    public static Object componentOf(Context context) {
        return EntryPointLookup.fromContext(context);
    }
}
