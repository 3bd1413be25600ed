package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

internal class CourseSyncSource(
    val client: AccountApiRepository,
) : Timestamped {
    /**
     * Each read reads the stored value again: the term and the time of the last background course
     * sync (null and 0 before the first).
     */
    override fun getName(): String? =
        client.settings.syncTimes.lastCourseSemester
            .read()

    override fun getTimestamp(): Long =
        (client.settings.syncTimes.lastCourseSync
            .read() ?: 0L)

    suspend fun loadCourses(
        courseName: String,
        courseTime: List<*>,
        alertsConfig: List<*>,
        signIn: SignIn,
        continueWithAuthNotSearchable: Boolean,
    ) {
        client.subscribeTopicsDefault(courseTime, courseName, signIn, continueWithAuthNotSearchable, alertsConfig)
    }
}
