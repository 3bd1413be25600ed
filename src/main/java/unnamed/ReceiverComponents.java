package unnamed;

import android.content.Context;

/** Looks up the app component for a broadcast receiver, which Android creates without it. */
public final class ReceiverComponents {
    private ReceiverComponents() {
    }

    public static Object componentFor(Context context) {
        return EntryPointLookup.fromContext(context);
    }
}
