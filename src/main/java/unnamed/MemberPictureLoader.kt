/*
 * Gets the user's id from the site info, builds a picture URL from the base URL, id and username,
 * and checks that it is a user icon URL. It then hands a suspend lambda holding the repository and
 * that URL to wn2.T and returns that call's result.
 */
package unnamed

import org.landevia.app.tigerduck.network.MoodleWebserviceError

class MemberPictureLoader(private val repository: MemberPictureRepository, private val baseUrl: String) {
    suspend fun loadMemberPicture(username: String): Any? {
        val siteInfo: MoodleSiteInfo = repository.moodleRepository.getSiteInfo(username)
        val userId = siteInfo.userId

        val picture = SetMerger.j(baseUrl, userId, username)

        // This checks picture. Either failure throws before the fetch starts.
        if (picture == null || !MoodleJsonParser.isUserIconUrl(picture)) {
            throw MoodleWebserviceError.MalformedResponse("not a member's picture")
        }

        val dispatcher = t03.a
        val context = zp2.X
        val block = MultiCaseSuspendLambda2(repository, picture, null, 0.toByte())
        return wn2.T(context, block)
    }
}
