/*
 * Reacts to the boot-completed broadcast by running BootRescheduleTask on a background coroutine.
 * Its dependencies are injected on the first broadcast that reaches this receiver instance,
 * whatever the action. For the boot action, goAsync keeps the broadcast open and a new
 * IO-dispatched scope launches the task. The task is given the pending result, that scope and this
 * receiver, so it can reach the injected preferences, cache and SyncRunner through the getters.
 */
package org.landevia.app.tigerduck.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.landevia.app.tigerduck.data.cache.DataCache;

import unnamed.ClassRefreshController;
import unnamed.ClassroomStore;
import unnamed.AppPreferences;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DefaultContext;
import unnamed.InjectionComponent;
import kotlinx.coroutines.CompletableJob;
import unnamed.ParallelRunner;
import unnamed.ServiceContainer;
import unnamed.BootRescheduleTask;
import unnamed.SyncRunner;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

public final class BootReceiver extends BroadcastReceiver {
    public DataCache cache;
    public SyncRunner repository;
    public ClassRefreshController clock;
    public AppPreferences preferences;
    public ClassroomStore notifier;
    /**
     * Read outside the lock on the fast path, so it must be volatile: that makes a true value
     * written inside the lock visible to other threads, and once injection is done no later
     * broadcast takes the lock again.
     */
    public volatile boolean registered = false;
    public final Object injectLock = new Object();

    // Injects the dependencies once, on the first broadcast.
    public final void ensureInjected(Context context, Intent intent) {
        if (!this.registered) {
            synchronized(this.injectLock) {
                // Checked a second time under the lock so that a thread which waited for the lock
                // does not inject again after another thread has already finished.
                if (!this.registered) {
                    ((ServiceContainer)(InjectionComponent) ParallelRunner.componentOf(context)).inject(this);
                    this.registered = true;
                }
            }
        }

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before the action check, so the fields are filled in for every broadcast, not only
        // for boot.
        this.ensureInjected(context, intent);
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            // The pending result stays open after onReceive returns, which lets the launched work
            // outlive this method; the task receives it.
            PendingResult pending = this.goAsync();
            // A new job with no parent gives the scope its own lifetime, tied to no other scope.
            CompletableJob job = JobKt.Job((Job) null);
            CoroutineDispatcher defaultDispatcher = DefaultContext.DEFAULT;
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(job, Dispatchers.getIO()));
            // The task gets the scope and this receiver so it can read the injected fields through
            // the getters below.
            CoroutineLauncher.launch(scope, null, null, new BootRescheduleTask(pending, scope, this), 3);
        }

    }

    /** The app settings, under the name the boot work reads them. */
    public final AppPreferences getAppPreferences() {
        return this.preferences;
    }

    /** The data cache, under the name the boot work reads it. */
    public final DataCache getDataCache() {
        return this.cache;
    }

    /** The widget refresher (the SyncRunner), under the name the boot work uses. */
    public final SyncRunner getWidgetUpdater() {
        return this.repository;
    }
}
