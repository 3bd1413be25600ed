/*
 * Handles lifecycle events for a HomeViewModel in one of two modes, chosen by kind. Kind 0 starts
 * a polling job on resume unless one is still active, and cancels and clears it on pause. Any
 * other kind refreshes the semester on resume once at least 30 seconds have passed. On pause it
 * sets the busy state to false and may switch the assignment filter.
 */
package unnamed;

import android.util.Log;

import java.util.Set;

import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class HomeLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeLifecycleObserver(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner courseMenuHolder, Lifecycle.Event lifecycleEvent) {
        int kind = this.kind;
        HomeViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                    JobHandle job = viewModel.pendingRefresh;
                    // A null or finished job counts as inactive, so a new job is launched.
                    if ((job != null ? job.isActive() : false)) {
                        Log.d("RevisionPoll", "[poll] startRevisionPolling skipped \u2014 job already active");
                    } else {
                        Log.d("RevisionPoll", "[poll] startRevisionPolling \u2014 launching 10s loop");
                        viewModel.pendingRefresh = ComposeHelpers2.launchJob(Objects2.scopeOf(viewModel), null, null, new HomeTask(viewModel, null, 7), 3);
                    }
                } else if (lifecycleEvent == Lifecycle.Event.ON_PAUSE) {
                    JobHandle pendingRefresh2 = viewModel.pendingRefresh;
                    if (pendingRefresh2 != null) {
                        pendingRefresh2.cancel(null);
                    }
                    // Clearing the field after cancelling lets the next resume start a new job.
                    viewModel.pendingRefresh = null;
                }
                break;
            default:
                if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                    long l = System.currentTimeMillis();
                    // The timestamp is stored before the launch, so resumes within 30 s are
                    // ignored; for example, a last refresh at 100000 ms and a resume at 120000 ms
                    // give 20000 < 30000, so nothing runs.
                    if (l - viewModel.lastRefreshTime >= 30_000L) {
                        viewModel.lastRefreshTime = l;
                        ComposeHelpers2.launchJob(Objects2.scopeOf(viewModel), null, null, new SemesterRefreshLambda(viewModel, null, 1), 3);
                    }
                } else if (lifecycleEvent == Lifecycle.Event.ON_PAUSE) {
                    StateCell busyState = viewModel.busyState;
                    Boolean value = Boolean.valueOf(false);
                    busyState.compareAndUpdate(null, value);
                    StateCell filterState = viewModel.mutableFilterState;
                    // The filter is switched to INCOMPLETE only when it is IGNORED and the view
                    // model's flow set is empty. The new name is then saved under
                    // homeAssignmentFilter.
                    if (filterState.getValue() == AssignmentFilter.IGNORED && ((Set)viewModel.flow.getValue()).isEmpty()) {
                        AssignmentFilter assignmentFilter = AssignmentFilter.INCOMPLETE;
                        filterState.emitValue(assignmentFilter);
                        ContextProvider preferences = viewModel.preferences;
                        preferences.prefs.edit().putString("homeAssignmentFilter", assignmentFilter.name()).apply();
                    }
                }
        }
    }
}
