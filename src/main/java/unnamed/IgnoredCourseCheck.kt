package unnamed

/**
 * Whether a course key ("semester:courseNo") has a local ignore edit the server does not hold yet:
 * it is among the queued [ignoredCourses], or [isOverridden] reports a pending write of its
 * settings-document path (course_overrides/client:<semester>:<courseNo>/ignore_assignments).
 */
class IgnoredCourseCheck(
    private val ignoredCourses: Set<String>,
    private val isOverridden: (String) -> Boolean,
) : (String) -> Boolean {
    override fun invoke(courseId: String): Boolean {
        // The override lookup runs only when the id is not already in the ignored set.
        return ignoredCourses.contains(courseId) || isOverridden.invoke("course_overrides/" + "client:" + courseId.substringBefore(':', courseId) + ":" + courseId.substringAfter(':', courseId) + "/ignore_assignments")
    }
}
