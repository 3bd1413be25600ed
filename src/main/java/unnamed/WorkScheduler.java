package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * WorkManager under the name the app's mail index and sync trigger use; each member hands on to
 * the real WorkManager of the context.
 */
public final class WorkScheduler {
    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    /** WorkManager.cancelUniqueWork: cancels the unique work of this name. */
    public Operation cancelWork(String uniqueWorkName) {
        return this.workManager.cancelUniqueWork(uniqueWorkName);
    }

    /** The work infos of the unique work of this name (WorkManager.getWorkInfosForUniqueWork). */
    public WorkInfosQuery getWorkInfos(String uniqueWorkName) {
        return new WorkInfosQuery(this.workManager.getWorkInfosForUniqueWork(uniqueWorkName));
    }

    /** WorkManager.enqueueUniqueWork for one request. */
    public Operation enqueueUnique(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        return this.workManager.enqueueUniqueWork(uniqueWorkName, policy, request);
    }

    /** A pending work-info query: the future WorkManager completes with the infos. */
    public static final class WorkInfosQuery {
        public final ListenableFuture<List<WorkInfo>> future;

        public WorkInfosQuery(ListenableFuture<List<WorkInfo>> future) {
            this.future = future;
        }
    }
}
