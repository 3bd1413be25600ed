/*
 * Starts the widget updater's refresh coroutine on the updater's own scope for each broadcast,
 * keeping the broadcast open through goAsync while the work runs. The updater is looked up from
 * the receiver's component on the first broadcast and reused afterwards, and the PendingResult is
 * handed to the coroutine inside a callback.
 */
package org.landevia.app.tigerduck.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CallbackLambda;
import unnamed.CoroutineLauncher;
import unnamed.ReceiverComponents;
import unnamed.ServiceContainer;
import unnamed.SyncRunner;
import unnamed.WidgetBoundaryReceiverInjector;
import unnamed.WidgetRefreshCoroutine;

/**
 * Schedules widget refresh work off the broadcast thread, keeping the
 * broadcast alive until that work reports back.
 */
public final class WidgetBoundaryReceiver extends BroadcastReceiver {

    public SyncRunner widgetUpdater;
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    /**
     * Double-checked lookup: injected is volatile and written after widgetUpdater, so a thread
     * that reads true also sees the updater; the lock keeps two concurrent first broadcasts from
     * both resolving it.
     */
    public final void inject(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    widgetUpdater = (SyncRunner) ((ServiceContainer) (WidgetBoundaryReceiverInjector) ReceiverComponents.componentFor(context)).widgetUpdaterProvider.get();
                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        PendingResult pendingResult = goAsync();

        try {
            SyncRunner updater = this.widgetUpdater;
            CallbackLambda onDone = new CallbackLambda(pendingResult, (byte) 13);
            CoroutineLauncher.launch(updater.scope, null, null, new WidgetRefreshCoroutine(updater, onDone, null), 3);
        } catch (Throwable e) {
            pendingResult.finish();
            throw e;
        }
    }

}
