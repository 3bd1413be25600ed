/*
 * Asks the repository for member courses, passing the attempt number.
 */
package unnamed

class RetryCoroutine(
    private val repository: MemberCourseRepository,
    private val attempt: Int
) {
    suspend operator fun invoke() {
        repository.getMemberCourses(attempt)
    }
}
