/*
 * Submits an ignore or un-ignore of one course for a semester. It creates a PendingCourseIgnore
 * through the sync repository and passes it to IgnoreSubmission with the key "semester:courseNo",
 * a term loader and the current sign-in.
 */
package unnamed

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

class PendingCourseIgnoreTask(
    private val repository: ClassTableViewModel,
    private val semester: String,
    private val course: Course,
    private val category: String,
    private val count: Int?,
    private val ignored: Boolean,
    private val timestamp: Long,
) : SuspendLambda2(2) {

    override suspend fun run() {
        try {
            val syncRepository = repository.jobRunner.syncRepository
            val courseNo = course.courseNo
            val signIn: SignIn = repository.currentSignIn()
            val loader = ClassTableTermLoader(repository, timestamp, 1)
            val pending: PendingCourseIgnore =
                syncRepository.createIgnore(semester, courseNo, category, count, ignored)
            IgnoreSubmission(
                loader,
                null,
                syncRepository,
                "$semester:$courseNo",
                pending,
                signIn,
                ignored
            ).invoke()
        } finally {
            // Release happens even if currentSignIn, createIgnore or the submission throws, so the
            // request for this timestamp is never left held.
            repository.releaseRequest(timestamp)
        }
    }
}
