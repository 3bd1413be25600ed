package unnamed

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList

/**
 * One load of a course's member list: the members last loaded ([data], null before the first
 * load succeeds) and the error of the last failed load ([error], null when it succeeded).
 */
class MembersLoad(@JvmField val data: MoodleMemberList?, private val error: Throwable?, @JvmField val done: Boolean) {
    fun error(): Throwable? = error
}

/** The members part of a course page: which course, and its member list as loaded so far. */
class MembersState(@JvmField val courseId: Long, @JvmField val members: StateFlow<MembersLoad>)

/**
 * The selected course's Moodle page as the members screen uses it: the course (its
 * ChatScreenState), the Moodle site's address ([baseUrl]), the enrolled members loaded through
 * EnrolledMembersFetcher, the pictures of the members as they are loaded, and whether a refresh
 * is running.
 */
class MembersViewModel(
    @JvmField val page: ChatScreenState,
    @JvmField val baseUrl: String,
    private val scope: CoroutineScope,
) {
    private val members = MutableStateFlow(MembersLoad(null, null, false))
    private val refreshingFlow = MutableStateFlow(false)
    private val picturesFlow = MutableStateFlow<Map<String, ImageBitmap>>(emptyMap())
    private val loadLock = Mutex()

    @JvmField
    val state = MembersState(page.courseId.toLong(), members)

    /** True while a refresh (pull to refresh) is running. */
    @JvmField
    val refreshing: StateFlow<Boolean> = refreshingFlow

    /** The members' pictures loaded so far, by picture URL. */
    @JvmField
    val pictures: StateFlow<Map<String, ImageBitmap>> = picturesFlow

    /** Suspends until the first load of the member list has finished (with members or an error). */
    suspend fun awaitCache() {
        members.first { it.done }
    }

    /** Loads the member list unless it is loaded already. */
    suspend fun load() {
        loadLock.withLock {
            if (members.value.data == null) fetch()
        }
    }

    /** Loads the member list again, keeping the members shown until the new ones arrive. */
    suspend fun reload() {
        loadLock.withLock { fetch() }
    }

    /** Starts a reload on the page's scope, marking it as refreshing while it runs. */
    fun refresh() {
        scope.launch {
            refreshingFlow.value = true
            try {
                reload()
            } finally {
                refreshingFlow.value = false
            }
        }
    }

    private suspend fun fetch() {
        val current = members.value
        members.value = try {
            MembersLoad(EnrolledMembersFetcher(page).invoke(), null, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MembersLoad(current.data, e, true)
        }
    }

    /** Loads [member]'s picture through the Moodle client, once per picture URL. */
    suspend fun loadPicture(member: MoodleMember) {
        val url = member.pictureUrl ?: return
        if (picturesFlow.value.containsKey(url)) return
        val bytes = try {
            page.client.getMemberPicture(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        picturesFlow.value = picturesFlow.value + (url to bitmap.asImageBitmap())
    }

    companion object {
        /** What the page loads for the members screen. */
        @JvmField
        val KNOWN_KEYS: Set<String> = setOf("members")
    }
}
