/*
 * Extension functions on ClassTableViewModel that save the given courses under the currently
 * selected semester, then call notifyChanged; only loadCustomNames also writes courseCustomNames.
 */
package unnamed
import org.landevia.app.tigerduck.shared.Course

suspend fun ClassTableViewModel.loadCustomNames(
    courses: ArrayList<Course>,
) {
    // Both writes finish before notifyChanged runs.
    courseCache.writeJson(courseCustomNames, "course_custom_names.json")
    courseCache.saveCourses(
        selectedSemester.value,
        courses,
    )
    lifecycleHelper.notifyChanged()
}

suspend fun ClassTableViewModel.loadSelectedCustomNames(
    courses: ArrayList<Course>,
) {
    courseCache.saveCourses(
        selectedSemester.value,
        courses,
    )
    lifecycleHelper.notifyChanged()
}
