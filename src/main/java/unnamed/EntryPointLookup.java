package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import org.landevia.app.tigerduck.TigerDuckApp;

/**
 * Finds the app's singleton component from any context, for classes Android creates itself
 * (receivers, services) that cannot be handed their dependencies.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object fromContext(Context context) {
        Context app = context.getApplicationContext();
        while (!(app instanceof Application) && app instanceof ContextWrapper
                && ((ContextWrapper) app).getBaseContext() != app) {
            app = ((ContextWrapper) app).getBaseContext();
        }
        if (!(app instanceof TigerDuckApp)) {
            throw new IllegalStateException("Could not find the app component in " + context.getApplicationContext().getClass());
        }
        return ((TigerDuckApp) app).generatedComponent();
    }
}
