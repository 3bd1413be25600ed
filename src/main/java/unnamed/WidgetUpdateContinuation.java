/*
 * Continuation state for SyncRunner.updateWidgets: fields hold the widget manager, widget ids,
 * pending id set, updating flag and last update time alongside the result and label. invokeSuspend
 * stores the resumed result and calls updateWidgets again.
 */
package unnamed;

import android.appwidget.AppWidgetManager;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetUpdateContinuation extends ContinuationImpl {
    public AppWidgetManager appWidgetManager;
    public long lastUpdateTime;
    public final SyncRunner runner;
    public AtomicBoolean updating;
    public Collection widgetIds;
    public WidgetBoundaryScheduler widgetSource;
    public ConcurrentHashMap.KeySetView pendingIds;
    public Object result;
    public int label;

    public WidgetUpdateContinuation(SyncRunner runner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin continuation convention, the sign bit tells updateWidgets that this call
        // is a resume and not a first call.
        this.label |= Integer.MIN_VALUE;
        return this.runner.updateWidgets(this);
    }
}
