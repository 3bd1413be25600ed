/*
 * Requeues mail work on three broadcasts: boot completed, package replaced, and a change in
 * exact-alarm permission. For each, it launches a ReceiverTask on the IO dispatcher in the
 * application scope. Dependencies are set up once, under double-checked locking on initLock, and
 * ensureDependencies runs before any action check. So even broadcasts that are ignored set up the
 * dependencies.
 */
package org.landevia.app.tigerduck.mail.sync;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppComponent;
import unnamed.ApplicationScope;
import unnamed.CoroutineLaunch;
import unnamed.EntryPointLookup;
import kotlinx.coroutines.Dispatchers;
import unnamed.LazyProvider;
import unnamed.MailRescheduleReceiverEntryPoint;
import unnamed.ReceiverTask;

/**
 * Re-queues the next mail alarm after the device boots, after the app is
 * updated, or when the exact-alarm permission state changes.
 */
public final class MailRescheduleReceiver extends BroadcastReceiver {
    public LazyProvider repository;
    public ApplicationScope appScope;
    public volatile boolean initialized = false;
    public final Object initLock = new Object();

    public final void ensureDependencies(Context context, Intent intent) {
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    AppComponent component = (AppComponent) (MailRescheduleReceiverEntryPoint) EntryPointLookup.fromContext(context);
                    // Despite its name, repository holds the session repository provider; this
                    // receiver pulls no mail repository.
                    repository = LazyProvider.of(component.sessionRepositoryProvider);
                    appScope = (ApplicationScope) component.appScopeProvider.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureDependencies(context, intent);
        String action = intent.getAction();
        // A broadcast can arrive without an action, and returning here avoids calling equals on
        // null.
        if (action == null) {
            return;
        }
        if (action.equals(Intent.ACTION_BOOT_COMPLETED)
                || action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)
                || action.equals(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED)) {
            // goAsync is called only for matching actions, so other broadcasts finish as soon as
            // onReceive returns. Broadcasts that match stay pending until the task completes them.
            BroadcastReceiver.PendingResult pendingResult = goAsync();
            CoroutineLaunch.launch(appScope, Dispatchers.getIO(), null, new ReceiverTask(this, pendingResult, null, (byte) 26), 2);
        }
    }
}
