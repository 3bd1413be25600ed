package org.landevia.app.tigerduck.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import unnamed.ContextUnwrapper;
import unnamed.CoroutineLauncher;
import unnamed.EntryPointResolver;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import unnamed.ServiceContainer;
import unnamed.SyncRunner;
import unnamed.WidgetEntryPoint;
import unnamed.WidgetUpdateCoroutine;

/**
 * Base {@link GlanceAppWidgetReceiver} for the class table widgets.
 *
 * <p>Each concrete subclass supplies its own widget instance; on every system
 * update request all widgets are refreshed through the shared widget updater.
 */
public abstract class ClassWidgetReceiver extends GlanceAppWidgetReceiver {

    /**
     * Final so every subclass refreshes the same way; subclasses only pick the widget instance.
     */
    @Override
    public final void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager,
            int[] appWidgetIds
    ) {
        // Base update handling runs first, before the shared refresh is queued.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Context applicationContext = context.getApplicationContext();
        // Receivers are not injected, so fetch the updater through the entry point
        SyncRunner widgetUpdater = (SyncRunner) ((ServiceContainer) (WidgetEntryPoint) EntryPointResolver.resolve(
                WidgetEntryPoint.class,
                ContextUnwrapper.unwrap(applicationContext.getApplicationContext())
        )).widgetUpdaterProvider.get();
        // Runs on the updater's own scope; onUpdate returns without waiting and, unlike
        // WidgetBoundaryReceiver, does not hold the broadcast open.
        CoroutineLauncher.launch(widgetUpdater.scope, null, null, new WidgetUpdateCoroutine(widgetUpdater, null, (byte) 0), 3);
    }
}
