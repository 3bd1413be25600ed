/*
 * Click action for a course selection. If isSelected is false, it shows the error message and
 * returns without calling onDone. If the view model reports no error, it removes the current
 * language from the course's selected slots, clears the classroom for the course in both the main
 * and the fallback lists, and starts a request. It then launches a coroutine in the view model's
 * scope and schedules a sync. onDone then runs whether or not the view model had an error.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.shared.Course;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.collections.MapsKt;

public final class CourseSelectAction implements Function0 {
   public final boolean $isSelected;
   public final ClassTableViewModel $viewModel;
   public final Course $course;
   public final Function0 $onDone;
   public final String $errorMessage;
   public final MutableState $errorState;

   public CourseSelectAction(boolean isSelected, ClassTableViewModel viewModel, Course course, Function0 onDone, String errorMessage, MutableState errorState) {
      this.$isSelected = isSelected;
      this.$viewModel = viewModel;
      this.$course = course;
      this.$onDone = onDone;
      this.$errorMessage = errorMessage;
      this.$errorState = errorState;
   }

   @Override
   public final Object invoke() {
      if (!this.$isSelected) {
         this.$errorState.setValue(this.$errorMessage);
         return UnitValue.INSTANCE;
      } else {
         String courseNo = this.$course.getCourseNo();
         ClassTableViewModel viewModel = this.$viewModel;
         MutableState2 fallbackCourses = viewModel.fallbackCourses;
         MutableState2 courseList = viewModel.courseList;
         courseNo.getClass();
         // When hasError is true, none of the state below changes, but onDone still runs.
         if (!viewModel.hasError()) {
            Set rtlLanguages = LocaleUtils.RTL_LANGUAGES;
            String language = LocaleUtils.getLocalizedLanguageCode(viewModel.preferences.getLanguage());
            // The course is looked up in the main list and the fallback list. When it is not
            // found, term stays null and no selection signal is built.
            Course course = CourseLookupKt.findCourse(courseNo, (List)courseList.getValue(), (List)fallbackCourses.getValue(), viewModel.hasTermChanged());
            String term;
            if (course != null) {
               term = viewModel.termFor(course);
            } else {
               term = null;
            }

            Map slotsByCourse = viewModel.selectedSlotsByCourse;
            slotsByCourse.getClass();
            Map courseSlots = (Map)slotsByCourse.get(courseNo);
            // A course with no slot map is treated as an empty map.
            Map remainingSlots = MapCopier.minus(courseSlots == null ? MapsKt.emptyMap() : courseSlots, language);
            Map updated;
            // If removing the language leaves nothing, the whole course entry is removed. For
            // example, {"A": {"en": …}} with language "en" becomes a map without "A".
            if (remainingSlots.isEmpty()) {
               updated = MapCopier.minus(slotsByCourse, courseNo);
            } else if (slotsByCourse.isEmpty()) {
               // When there is no existing entry, an immutable single-entry map is used.
               updated = Collections.singletonMap(courseNo, remainingSlots);
               updated.getClass();
            } else {
               // Otherwise the entries are copied into a new map, so the previous
               // selectedSlotsByCourse object is not mutated.
               AbstractMap copy = new LinkedHashMap(slotsByCourse);
               copy.put(courseNo, remainingSlots);
               updated = copy;
            }

            viewModel.selectedSlotsByCourse = updated;
            ArrayList updatedCourses = CourseLookupKt.withClassroom(courseNo, null, (List)courseList.getValue());
            // The request is started with the current term key and the updated course list before
            // the coroutine is launched.
            ScheduleResult request = viewModel.beginRequest((String)viewModel.termKeyState.getValue(), updatedCourses);
            fallbackCourses.updateState(null, CourseLookupKt.withClassroom(courseNo, null, (List)fallbackCourses.getValue()));
            CloseSignal signal;
            // A selection signal is built only when both the course and its term were found;
            // otherwise null is passed to the coroutine.
            if (course != null && term != null) {
               signal = ClassTableViewModel.selectionSignal(viewModel, course, term, null, "", language, 4);
            } else {
               signal = null;
            }

            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendLambdaCases(viewModel, updatedCourses, request, signal, courseNo, language, null), 3);
            viewModel.syncScheduler.schedule();
         }

         this.$onDone.invoke();
         return UnitValue.INSTANCE;
      }
   }
}
