/*
 * When addMode is true, rebuilds the view model's per-course names map for the resolved language
 * and sets customName to null on matching courses. It then publishes the new list, starts a
 * CourseListJob and a course request, and clears the selection. Otherwise it only publishes
 * errorText to errorLiveData.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import org.landevia.app.tigerduck.shared.Course

class CourseSelectionUpdater(
    val addMode: Boolean,
    val viewModel: ClassTableViewModel,
    val course: Course,
    val errorText: String,
    val selectedLiveData: ln2,
    val errorLiveData: ln2
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (addMode) {
            val courseNo = course.courseNo
            val h = viewModel
            val m = h.currentCourses
            val currentLanguage = AppLocales.resolveLanguage(h.preferences.getLanguage())
            val namesMap = h.courseNamesMap
            val currentDisplayMode = namesMap[courseNo] as Map<*, *>?
            val filtered = de2.b0(currentDisplayMode ?: x11.g, currentLanguage)
            // Drop the course entry when no names remain, otherwise replace it.
            val newNamesMap: Map<Any?, Any?> =
                if (filtered.isEmpty()) {
                    de2.b0(namesMap, courseNo)
                } else if (namesMap.isEmpty()) {
                    java.util.Collections.singletonMap<Any?, Any?>(courseNo, filtered)
                } else {
                    // Copying leaves the map previously held by courseNamesMap unmodified, and the
                    // view model gets the new map as a whole.
                    val mutable = LinkedHashMap<Any?, Any?>(namesMap)
                    mutable[courseNo] = filtered
                    mutable
                }
            h.courseNamesMap = newNamesMap
            @Suppress("UNCHECKED_CAST")
            val updatedList = (m.value as Iterable<Course>).map {
                if (it.courseNo == courseNo) it.copy(customName = null) else it
            }
            m.j(null, updatedList)
            bg2.C(h.viewModelScope, null, null, CourseListJob(h, updatedList, null, 0), 3)
            ClassTableViewModel.sendCourseRequest(h, courseNo, null, "", currentLanguage, 2)
            selectedLiveData.setValue(null)
        } else {
            errorLiveData.setValue(errorText)
        }
        return Unit
    }
}
