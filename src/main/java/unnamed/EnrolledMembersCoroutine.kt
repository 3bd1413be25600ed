/*
 * Fetches the members enrolled in one course through the Moodle web service and pairs them with
 * the site user id from the site info loaded for the same user; the response is parsed on the
 * service's dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList

class EnrolledMembersCoroutine(
    private val service: MemberService,
    private val courseId: Int,
) {
    suspend fun run(userId: String): MoodleMemberList {
        val repo: MoodleRepository = service.moodle
        val siteInfo: MoodleSiteInfo = repo.getSiteInfo(userId)
        val siteUserId = siteInfo.userId
        val courseIdText = courseId.toString()
        // The request passes the course id and a single userfields option whose value lists the
        // member fields the response should include.
        val options = listOf(
            Pair2("courseid", courseIdText),
            Pair2("options[0][name]", "userfields"),
            Pair2(
                "options[0][value]",
                "id,fullname,idnumber,email,groups,roles,profileimageurl,description,interests,customfields",
            ),
        )
        val response = repo.callWebservice("core_enrol_get_enrolled_users", userId, options)
        val members = withContext(service.dispatcher, MoodleResponseParser(response, null, 5))
        return MoodleMemberList(siteUserId, members)
    }
}
