package org.landevia.app.tigerduck.liveactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.AppComponent;
import unnamed.ClassRefreshController;
import unnamed.EntryPointLookup;

/**
 * The live class notification's alarm: at a class boundary (a class starts, ends, or its
 * reminder is due) it brings the ongoing notification and the next alarms up to date.
 */
public final class LiveActivityBoundaryReceiver extends BroadcastReceiver {
    public static final String ACTION = "org.landevia.app.tigerduck.LIVE_ACTIVITY_BOUNDARY";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        AppComponent component = (AppComponent) EntryPointLookup.fromContext(context);
        ClassRefreshController controller = (ClassRefreshController) component.classRefreshControllerProvider.get();
        CoroutineScope scope = (CoroutineScope) component.ioScopeProvider.get();
        // The broadcast is held open until the refresh has run.
        PendingResult pending = goAsync();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> refresh =
                (coroutineScope, continuation) -> controller.refresh(true, (Continuation) continuation);
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refresh);
        job.invokeOnCompletion(failure -> {
            pending.finish();
            return Unit.INSTANCE;
        });
    }
}
