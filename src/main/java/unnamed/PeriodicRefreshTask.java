/*
 * Two maintenance actions on a shared work database, selected by kind. Kind 0 runs a work executor
 * for the periodic refresh name. Any other kind cancels pending scheduler jobs and runs a database
 * transaction. Both then hand the same scheduler, database and tags to WorkScheduler.schedule.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class PeriodicRefreshTask implements Action {
    public final int kind;
    public final WorkRequestState state;

    public PeriodicRefreshTask(WorkRequestState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object compute() {
        switch (kind) {
            case 0:
                return kind_0(state);
            default:
                return kind_1(state);
        }
    }

    private static Object kind_0(WorkRequestState state) {
        WorkDatabase workDatabase = state.database;
        workDatabase.o(new WorkExecutor(workDatabase, "homework_refresh_periodic", state, 1));
        WorkScheduler.schedule(state.scheduler, workDatabase, state.tags);
        return VoidResult.INSTANCE;
    }

    private static Object kind_1(WorkRequestState state) {
        Context context = state.context;
        // The cancelAll call is made only on SDK 34 and above.
        if (Build.VERSION.SDK_INT >= 34) {
            NotificationUtils.of(context).cancelAll();
        }
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
        // A null or empty pending list skips the cancellation loop. Otherwise every pending job is
        // cancelled by id.
        if (pendingJobs != null && !pendingJobs.isEmpty()) {
            Iterator it = pendingJobs.iterator();
            while (it.hasNext()) {
                JobSchedulerUtils.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
            }
        }
        WorkDatabase workDatabase = state.database;
        ((Number) DatabaseTransactions.runInTransaction(workDatabase.w().focusState, false, true, new ResultCallback(27))).intValue();
        WorkScheduler.schedule(state.scheduler, workDatabase, state.tags);
        return VoidResult.INSTANCE;
    }
}
