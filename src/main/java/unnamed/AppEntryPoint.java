package unnamed;

import android.content.Context;

/**
 * The entry point Compose screens look the app component up by (the API endpoint settings screen):
 * the component's stored preferences, and the lookup from the application context.
 */
public interface AppEntryPoint {
    /** The app's stored preferences (AppPreferences), as the component provides them. */
    default AppPreferences preferences() {
        return (AppPreferences) ((ServiceContainer) this).appPreferencesProvider.get();
    }

    /** The app component, as the given entry point type, found from the application. */
    static Object lookup(Class<?> type, Context application) {
        return type.cast(EntryPointLookup.fromContext(application));
    }
}
