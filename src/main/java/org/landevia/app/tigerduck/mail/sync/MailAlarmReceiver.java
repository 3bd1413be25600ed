/*
 * Handles mail alarm broadcasts by handing each one to a MailAlarmTask, which runs on the IO
 * dispatcher in the application scope. The first broadcast pulls dependencies from the app
 * component, and onReceive must call ensureDependencies before it reads appScope. The
 * PendingResult from goAsync goes to the task together with this receiver and the context.
 */
package org.landevia.app.tigerduck.mail.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppComponent;
import unnamed.ApplicationScope;
import unnamed.CoroutineLaunch;
import unnamed.EntryPointLookup;
import kotlinx.coroutines.Dispatchers;
import unnamed.LazyProvider;
import unnamed.MailAlarmReceiverEntryPoint;
import unnamed.MailAlarmTask;

/**
 * Receives scheduled mail alarm ticks and runs the mail sync work in the app scope.
 */
public final class MailAlarmReceiver extends BroadcastReceiver {
    public LazyProvider mailRepository;
    public LazyProvider sessionRepository;
    public ApplicationScope appScope;
    /**
     * Volatile so that a thread reading true also sees the three fields written before the flag
     * was set.
     */
    public volatile boolean initialized = false;
    public final Object initLock = new Object();

    public final void ensureDependencies(Context context, Intent intent) {
        if (!initialized) {
            synchronized (initLock) {
                // Checked again under the lock because another broadcast may have finished setup
                // while this thread waited.
                if (!initialized) {
                    AppComponent component = (AppComponent) (MailAlarmReceiverEntryPoint) EntryPointLookup.fromContext(context);
                    // The repositories are wrapped as providers, not resolved here; only appScope
                    // is fetched at once with get().
                    mailRepository = LazyProvider.of(component.mailRepositoryProvider);
                    sessionRepository = LazyProvider.of(component.sessionRepositoryProvider);
                    appScope = (ApplicationScope) component.appScopeProvider.get();
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureDependencies(context, intent);
        // goAsync() keeps the broadcast alive until the launched task finishes it.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        CoroutineLaunch.launch(appScope, Dispatchers.getIO(), null, new MailAlarmTask(pendingResult, this, context, null), 2);
    }
}
