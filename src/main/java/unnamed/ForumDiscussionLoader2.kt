package unnamed

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum

// Loads the posts of a forum discussion into the given states.
private class ForumDiscussionLoader2(
    private val courseList: CourseList,
    private val discussion: MoodleDiscussion?,
    private val forum: MoodleForum?,
    private val posts: MutableState2<List<*>?>,
    private val loadState: MutableState2<Any?>,
) {
    // Loads only when no posts are present yet.
    suspend fun load() {
        if (posts.getValue() != null) return
        ModuleStatusProvider.loadPosts(courseList, discussion, forum, posts, loadState)
    }

    /**
     * Unlike load, this always calls loadPosts, even when posts are already present.
     */
    suspend fun reload() {
        ModuleStatusProvider.loadPosts(courseList, discussion, forum, posts, loadState)
    }
}
