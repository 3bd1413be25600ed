/*
 * Keeps track of the course a detail screen shows and reloads it when the course changes. The
 * constructor wires in shared flows from the sign-in controller and the accounts, restores a saved
 * courseId and launches a background coroutine. setCourse starts a load for each new (courseId,
 * name) pair and cancels the load before it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

public final class CourseDetailViewModel extends ViewModel {
   public final CourseRepository3 repository;
   public final PreferenceHolder bus;
   public final MutableState2 courseIdState;
   public final StateFlowWrapper courseIdFlow;
   public final StateFlowWrapper departmentFlow;
   public final StateFlowWrapper timetableFlow;
   public final MutableState2 refreshState;
   public final StateFlowWrapper refreshFlow;
   public Pair2 currentKey;
   public ErrorHandlingJob loadJob;

   public CourseDetailViewModel(SavedStateHandle savedState, CourseRepository3 repository, SignInController signInController, zk5 accounts, AppPreferences preferences) {
      // The getClass() calls only force a NullPointerException when an argument is null.
      savedState.getClass();
      repository.getClass();
      signInController.getClass();
      accounts.getClass();
      preferences.getClass();
      this.repository = repository;
      this.bus = preferences.eventBus;
      this.courseIdState = StateFactory.createState(null);
      this.courseIdFlow = StateAdapters.wrapAsState(this.courseIdState);
      this.departmentFlow = signInController.stateHolder;
      this.timetableFlow = accounts.flow;
      this.refreshState = StateFactory.createState(null);
      this.refreshFlow = StateAdapters.wrapAsState(this.refreshState);
      Integer courseId = (Integer)savedState.get("courseId");
      if (courseId != null) {
         // A restored course is loaded with no name, so a later setCourse with the same id and a
         // name counts as a different key and loads again.
         this.setCourse(courseId, (String)null);
      }

      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new m05(this, null, (byte)17), 3);
   }

   public final void setCourse(Integer courseId, String name) {
      // Repeating the current pair is ignored, so no job is cancelled or started.
      if (!Intrinsics.areEqual(this.currentKey, new Pair2(courseId, name))) {
         this.currentKey = new Pair2(courseId, name);
         Job job = this.loadJob;
         if (job != null) {
            // Stops the previous course's load before the next one replaces loadJob.
            job.cancel(null);
         }

         if (courseId == null) {
            // A null id clears the state, and loadJob keeps the job that was just cancelled.
            this.courseIdState.setValue(null);
         } else {
            this.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask2(this, courseId, name, null, (byte)29), 3);
         }
      }
   }
}
