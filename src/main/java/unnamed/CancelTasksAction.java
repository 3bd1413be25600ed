/*
 * Runs one of several fixed actions on a SyncRequest, chosen by the integer mode fixed at
 * construction, and returns Unit in every case. Modes 0 to 3 switch syncing on or off. Mode 4
 * tears down all homework syncing, mode 5 clears preferences and starts a new sync task, and every
 * other mode hides the dialog.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class CancelTasksAction implements Action {
   public final int mode;
   public final SyncRequest viewModel;

   public CancelTasksAction(SyncRequest viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object run() {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      SyncRequest viewModel = this.viewModel;
      // Modes 0 and 3 both disable sync and modes 1 and 2 both enable it. Mode 6 and the default
      // branch both hide the dialog, so any mode above 5 acts the same way.
      switch (mode) {
         case 0:
            viewModel.setSyncEnabled(false);
            return result;
         case 1:
            viewModel.setSyncEnabled(true);
            return result;
         case 2:
            viewModel.setSyncEnabled(true);
            return result;
         case 3:
            viewModel.setSyncEnabled(false);
            return result;
         // Teardown runs in this order: reset the sync state, mark loading as false, drop pending
         // requests, cancel the refresh job and empty its queue, cancel the poll job, remove
         // notification 42001, clear the cache, cancel the scope job, and finally cancel the
         // periodic work named "homework_refresh_periodic".
         case 4: {
            viewModel.syncState.reset();
            FlowState loading = viewModel.loadingFlow;
            Boolean notLoading = Boolean.FALSE;
            loading.getClass();
            loading.updateState(null, notLoading);
            viewModel.pendingRequests.clear();
            HomeworkSync sync = viewModel.homeworkSync;
            TaskJob refreshJob = sync.refreshJob;
            if (refreshJob != null) {
               refreshJob.cancel(null);
            }

            sync.refreshJob = null;
            sync.queue.clear();
            TaskJob pollJob = sync.pollJob;
            if (pollJob != null) {
               pollJob.cancel(null);
            }

            HomeworkNotifier notifier = sync.notifier;
            notifier.notificationManager.cancel(42001);
            notifier.lastNotification = null;
            sync.cache.clear();
            sync.scopeJob.cancel(null);
            Context context = viewModel.context;
            context.getClass();
            WorkScheduler scheduler = WorkScheduler.getInstance(context);
            scheduler.getClass();
            scheduler.cancelWork("homework_refresh_periodic");
            return result;
         }
         // Preferences are cleared and loading is set to false before the new SyncRequestTask is
         // launched in the view model's scope.
         case 5: {
            viewModel.preferences.clear();
            FlowState loading = viewModel.loadingFlow;
            Boolean notLoading = Boolean.FALSE;
            loading.getClass();
            loading.updateState(null, notLoading);
            Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SyncRequestTask(viewModel, null, 0), 3);
            return result;
         }
         case 6:
            viewModel.uiState.showDialog.setValue(Boolean.FALSE);
            return result;
         default:
            viewModel.uiState.showDialog.setValue(Boolean.FALSE);
            return result;
      }
   }
}
