package unnamed;

import android.content.Context;

import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;

/** Starts the app's periodic background sync (BackgroundSyncWorker's schedule). */
public final class SyncStarter {
    private SyncStarter() {
    }

    public static void startSync(Context context) {
        BackgroundSyncWorker.schedule(context);
    }
}
