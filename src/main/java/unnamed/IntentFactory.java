package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Launch intents of the main activity that open a given screen first. The activity is named by
 * class (as the widgets name it), so the callers do not depend on its code.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * A plain launch of the main activity with the route in the "start_route" extra, the form
     * MainActivityHost.resolveStartRoute honours (it ignores the extra on links).
     */
    public static Intent create(ActivityRoute route, Context context) {
        return new Intent().setClassName(context, WidgetKitKt.MAIN_ACTIVITY_CLASS)
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra(WidgetKitKt.START_ROUTE_EXTRA, route.key());
    }
}
