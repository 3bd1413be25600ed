package unnamed

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussionThread

/**
 * Loads the posts of one Moodle discussion. When the site's enabled functions don't include
 * `mod_forum_get_discussion_posts`, an empty thread is returned without asking for the posts.
 */
internal class DiscussionThreadLoader(
    private val client: ChatScreenState,
    private val discussionId: Int,
) {
    suspend fun load(): MoodleDiscussionThread {
        val enabledFunctions = client.moodleClient.getEnabledFunctions()
        // The check runs before any posts request, so a site without this function gets an empty
        // thread and no posts call is made.
        if ("mod_forum_get_discussion_posts" !in enabledFunctions) {
            return MoodleDiscussionThread(discussionId, emptyList())
        }
        val posts = client.moodleClient.getDiscussionPosts(discussionId)
        return MoodleDiscussionThread(discussionId, posts)
    }
}
