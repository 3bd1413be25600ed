/*
 * Reacts to a value delivered through d with one of several app actions, chosen by the kind byte
 * fixed at construction. Kinds 0, 1, 3, 4, 6 and the default cast the value to UnitValue and call
 * refreshState on the app. Kind 2 recreates the notification channels and restarts observing on
 * the liveActivityManager. Kind 5 expects a String and runs a CaptureSyncContinuation on the IO
 * dispatcher. It returns Unit unless that work suspends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.landevia.app.tigerduck.TigerDuckApp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppTask implements ds3 {
    public final byte kind;
    public final TigerDuckApp app;

    public AppTask(TigerDuckApp app, byte b){
        this.kind = b;
        this.app = app;
    }

    @Override
    public final Object d(Object a, Continuation b) {
        Object unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // The cast requires the incoming value to be a UnitValue. Any other type throws
                // ClassCastException before refreshState runs.
                UnitValue nu = (UnitValue) a;
                this.app.refreshState();
                return unit;
            case 1:
                UnitValue at = (UnitValue) a;
                this.app.refreshState();
                return unit;
            case 2:
                UnitValue c = (UnitValue) a;
                int i = TigerDuckApp.stable;
                MailConfig mailConfig = this.app.notificationChannels;
                // Both app properties must be set before kind 2 runs. If either is still null, an
                // uninitialized-property exception names it and nothing further happens.
                if (mailConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationChannels");
                    throw null;
                }
                mailConfig.createChannels();
                ClassRefreshController background = this.app.liveActivityManager;
                if (background == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("liveActivityManager");
                    throw null;
                }
                // Passing true to restartObserving happens only after the channels exist, so the
                // order here is channels first and observation second.
                background.restartObserving(true);
                return unit;
            case 3:
                UnitValue nu2 = (UnitValue) a;
                this.app.refreshState();
                return unit;
            case 4:
                UnitValue nu3 = (UnitValue) a;
                this.app.refreshState();
                return unit;
            case 5:
                String fcmToken = (String) a;
                TigerDuckApp lock = this.app;
                CoroutineDispatcher dispatcherType2 = Dispatchers.getDefault();
                Object c2 = CoroutineLauncher.withContext(
                    Dispatchers.getIO(),
                    new CaptureSyncContinuation(lock, null, (byte) 0),
                    b
                );
                // If withContext suspended, the COROUTINE_SUSPENDED marker is passed up so the
                // caller suspends too. Otherwise the IO work has finished and Unit is returned.
                return c2 == CoroutineSingletons.COROUTINE_SUSPENDED ?
                        c2 : unit;
            case 6:
                UnitValue app = (UnitValue) a;
                this.app.refreshState();
                return unit;
            // Covers kind 7 and any kind value not listed above.
            default:
                UnitValue photo = (UnitValue) a;
                this.app.refreshState();
                return unit;
        }
    }
}
