package unnamed

import org.landevia.app.tigerduck.network.model.moodle.MoodleSubmissionComment

/** One answer of `core_comment_get_comments`: the comments read and the count the server reports. */
data class CommentPage(
    @JvmField val comments: List<MoodleSubmissionComment>,
    @JvmField val count: Int?,
)
