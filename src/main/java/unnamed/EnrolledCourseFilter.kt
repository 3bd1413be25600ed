package unnamed

import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse

/**
 * Loads the enrolled Moodle courses and keeps those whose IDs are in [coursePlusIds].
 * An access-denied error sets the client's flag and is rethrown to the caller.
 */
internal class EnrolledCourseFilter(
    private val client: KeypairInfo,
    private val userId: Int,
    private val coursePlusIds: Set<Int>,
) {
    suspend fun invoke(): List<MoodleEnrolledCourse> {
        return try {
            // Courses whose IDs are not in coursePlusIds are dropped, so an empty set yields an
            // empty list.
            client.chatApi.sizeMb(userId).filter { it.id in coursePlusIds }
        } catch (error: MoodleWebserviceError.AccessDenied) {
            // The flag is set before rethrowing, so it stays set while the caller still gets the
            // error.
            client.supportsEnrolledState.value = true
            throw error
        }
    }
}
