package unnamed;

import android.content.Context;
import android.content.Intent;

import org.landevia.app.tigerduck.MainActivityHost;

/** Launch intents of the main activity that open a given screen first. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * A plain launch of the main activity with the route in the "start_route" extra, the form
     * MainActivityHost.resolveStartRoute honours (it ignores the extra on links).
     */
    public static Intent create(ActivityRoute route, Context context) {
        return new Intent(context, MainActivityHost.class)
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("start_route", route.key());
    }
}
