package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import org.landevia.app.tigerduck.push.DepartingUnregisterWorker;

/**
 * Schedules the departing device's push unregister (run by StartupTask kind 12, the host action
 * of the sign-in client, and by the sign-in token step). The request waits one minute and needs a
 * connected network. It is enqueued under one unique name with REPLACE, so a second call swaps in
 * a new request in place of any pending one.
 */
public final class DepartingUnregisterScheduler implements jz3 {
    public static final String WORK_NAME = "departing_device_unregister";

    public final Context context;

    public DepartingUnregisterScheduler(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DepartingUnregisterWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(1L, TimeUnit.MINUTES)
                .build();
        WorkManager.getInstance(this.context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
        return Unit.INSTANCE;
    }
}
