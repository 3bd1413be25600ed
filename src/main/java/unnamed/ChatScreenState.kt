package unnamed

import java.io.File
import org.landevia.app.tigerduck.network.MoodleClient
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum
import org.landevia.app.tigerduck.network.model.moodle.MoodlePost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

    /** The app's Moodle downloads, where the page's files are downloaded (none: no downloads). */
    @JvmField
    var downloads: DownloadRegistry? = null

    /**
     * Where [attachment] is downloaded: under the downloads' root, by course, owning material and
     * the file's folder path, with the file's own name. Null without downloads.
     */
    fun fileFor(attachment: Attachment): File? {
        val root = downloads?.root ?: return null
        return File(File(root, "$courseId/${attachment.ownerId}" + (attachment.file.path ?: "/")), attachment.name)
    }

    /**
     * The posts of [discussion] in [forum], as the discussion screen shows them: deleted posts
     * left out, oldest first.
     */
    suspend fun loadDiscussion(discussion: MoodleDiscussion, forum: MoodleForum): List<MoodlePost> =
        DiscussionThreadLoader(this, discussion.id).load().posts.filter { !it.isDeleted }.sortedBy { it.created ?: 0L }

    /**
     * The continuation-passing form of loadDiscussion that its state object,
     * MoodleDiscussionContinuation, re-enters. Label 0 keeps the arguments in the state's fields
     * and starts the load with the state as its completion (COROUTINE_SUSPENDED or the posts);
     * label 1 is the resume, which gives the posts the state holds or throws its failure. The
     * caller sets the label's sign bit on a re-entry; it is cleared here.
     */
    fun loadDiscussion(discussion: MoodleDiscussion?, forum: MoodleForum?, state: MoodleDiscussionContinuation): Any? =
        when (state.`I$0` and Int.MAX_VALUE) {
            0 -> {
                state.`I$0` = 1
                state.`L$1` = discussion
                state.`L$2` = forum
                val load: suspend () -> Any? = { loadDiscussion(requireNotNull(discussion), requireNotNull(forum)) }
                @Suppress("UNCHECKED_CAST")
                load.startCoroutineUninterceptedOrReturn(state as Continuation<Any?>)
            }
            else -> {
                state.`I$0` = state.`I$0` and Int.MAX_VALUE
                ResultUtils.throwOnFailure(state.result)
                state.result
            }
        }
}
