package unnamed

import org.landevia.app.tigerduck.network.MoodleClient

/**
 * The Moodle page of one course: which course it is, the names it goes by, and the Moodle
 * client its loaders (members, discussion threads, materials, grades) ask.
 */
class ChatScreenState(
    @JvmField val courseId: Int,
    @JvmField val courseNames: List<String>,
    @JvmField val client: MoodleClient,
) {
    /** The client under the name the discussion loaders read. */
    val moodleClient: MoodleClient
        get() = client
}
