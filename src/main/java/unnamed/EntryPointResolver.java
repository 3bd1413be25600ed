package unnamed;

import android.content.Context;

/**
 * Finds an entry point of the app component from a context, for classes Android creates itself
 * (the widget receivers). Every entry point is the app component (see ServiceContainer).
 */
public final class EntryPointResolver {
    private EntryPointResolver() {
    }

    public static Object resolve(Class<?> entryPoint, Context context) {
        Object component = EntryPointLookup.fromContext(context);
        return entryPoint.cast(component);
    }
}
