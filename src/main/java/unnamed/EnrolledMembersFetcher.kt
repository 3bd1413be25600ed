/*
 * Fetches a course's enrolled members through the chat state's Moodle client. It returns an empty
 * member list when the site doesn't offer the enrolment function or reports nopermissions.
 */
package unnamed

import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList
import org.landevia.app.tigerduck.network.MoodleClient

internal class EnrolledMembersFetcher(private val source: ChatScreenState) {
    suspend operator fun invoke(): MoodleMemberList {
        val client: MoodleClient = source.client
        val services = client.availableFunctions()
        // The function list is checked first, so sites without core_enrol_get_enrolled_users give
        // an empty list without making the call.
        return if (services.contains("core_enrol_get_enrolled_users")) {
            try {
                val courseId = source.courseId
                client.enrolledUsers(courseId)
            } catch (response: MoodleWebserviceError.MalformedResponse) {
                // A missing permission yields an empty member list
                if (response.errorCode == "nopermissions") {
                    MoodleMemberList(null, emptyList())
                } else {
                    // Malformed responses with any other error code propagate to the caller.
                    throw response
                }
            }
        } else {
            MoodleMemberList(null, emptyList())
        }
    }
}
