/*
 * Keeps one forum's discussion list in a shared loader, appends further pages when the UI reaches
 * the edge discussion, and can refetch every loaded page from scratch. syncDiscussions appends one
 * page under fetchMutex, while reloadPages replaces the whole list through
 * repository.loadWithMutex. Because the repository may hold another forum's list, every read
 * filters on forumId. startPrefetch lets concurrent callers share one running reload, and loading
 * and error state go out through separate flows.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussionList
import org.landevia.app.tigerduck.network.MoodleClient

class ForumDiscussionLoader(
    private val forumId: Int,
    private val repository: ResourceLoader2<MoodleDiscussionList>,
    private val unreadOnly: Boolean,
    private val pageRepository: ResourceLoader2<MoodleDiscussionList>,
    val forumApi: MoodleClient,
    private val scope: CoroutineScope
) {
    /**
     * Serializes syncDiscussions, so two calls cannot both request the same page index and append
     * it twice.
     */
    private val fetchMutex = Mutex()
    /**
     * Guards reads and writes of prefetchJob in startPrefetch.
     */
    private val refreshMutex = Mutex()
    private var prefetchJob: Job? = null

    /**
     * Starts as null until the first repository entry is mapped. An entry for a different forum
     * maps to forum null and pageCount 0.
     */
    val uiState = repository.state.map { entry ->
        val forum = entry.data?.takeIf { it.forumId == forumId }
        UiState(
            forum = forum,
            pageCount = forum?.pageCount ?: 0
        )
    }.stateIn(scope, SharingStarted.Eagerly, null)

    private val _loading = MutableStateFlow(false)
    val loadingFlow = _loading.asStateFlow()

    private val _error = MutableStateFlow<Exception?>(null)
    val errorFlow = _error.asStateFlow()

    /**
     * Returns null both when nothing is cached and when the cache holds another forum's list.
     */
    fun currentForumList(): MoodleDiscussionList? {
        val cached = repository.peekValue()
        return cached?.takeIf { it.forumId == forumId }
    }

    /**
     * Returns without any request when no list is cached, when hasMore is false, or when
     * pageNumber differs from the edge discussion's id.
     */
    suspend fun syncDiscussions(pageNumber: Int?) {
        fetchMutex.withLock {
            val currentList = currentForumList()
            if (currentList == null || !currentList.hasMore) return
            // The next page is only requested once the edge discussion of the sorted list is reached
            val edgeId = currentList.discussions
                .sortedWith(Comparator { first, second ->
                    val order = compareValues(first.timeModifiedMillis, second.timeModifiedMillis)
                    // With unreadOnly the sort is oldest first, otherwise newest first, so the
                    // edge is the newest or the oldest discussion.
                    if (unreadOnly) order else -order
                })
                .lastOrNull()?.id
            if (pageNumber != edgeId) return
            _loading.value = true
            try {
                // If the server lacks this function, the else branch sets hasMore to false, which
                // stops later calls from paging.
                if (forumApi.availableFunctions().contains("mod_forum_get_forum_discussions")) {
                    // Page indices start at zero, so with pageCount 2 (pages 0 and 1 loaded) this
                    // requests page 2.
                    val loadedPage = forumApi.fetchDiscussionPage(forumId, currentList.pageCount)
                    _error.value = null
                    // The callback re-reads the latest entry so the page is appended to any change
                    // made meanwhile. It falls back to the snapshot if the entry now holds another
                    // forum.
                    repository.addCallback { entry ->
                        val latestList = entry.data?.takeIf { it.forumId == forumId } ?: currentList
                        entry.copy(
                            data = latestList.copy(
                                discussions = latestList.discussions + loadedPage,
                                pageCount = latestList.pageCount + 1,
                                hasMore = loadedPage.isNotEmpty()
                            )
                        )
                    }
                } else {
                    _error.value = null
                    repository.addCallback { entry ->
                        entry.copy(data = entry.data?.copy(hasMore = false))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Refetches pages from 0 until targetPages is reached or a page comes back empty. Keying by id
     * drops duplicates, and a later page's copy wins. For example, with targetPages 3 and page 1
     * empty, pages 0 and 1 are fetched, hasMore ends false and pageCount is 2.
     */
    private suspend fun performRestSync(targetPages: Int): MoodleDiscussionList {
        // Used when nothing is cached for this forum, so the copy below still has this forumId.
        val currentList = currentForumList() ?: MoodleDiscussionList(forumId = forumId, courseId = 0, courseName = "", pageCount = 0, discussions = emptyList())
        val syncMap = mutableMapOf<Int, MoodleDiscussion>()
        var nextPage = 0
        var hasMore = true

        while (nextPage < targetPages && hasMore) {
            val loadedPage = forumApi.fetchDiscussionPage(forumId, nextPage)
            loadedPage.forEach { syncMap[it.id] = it }
            hasMore = loadedPage.isNotEmpty()
            nextPage++
        }

        // The result is always sorted newest first, whatever unreadOnly is.
        val sortedPosts = syncMap.values.sortedByDescending { it.timeModifiedMillis }
        return currentList.copy(
            discussions = sortedPosts,
            hasMore = hasMore,
            pageCount = maxOf(nextPage, 1)
        )
    }

    suspend fun reloadPages() {
        // Reloads as many pages as are already loaded, and at least one.
        val targetCount = maxOf(1, currentForumList()?.pageCount ?: 1)
        repository.loadWithMutex(true) {
            performRestSync(targetCount)
        }
        // The list is copied to pageRepository only when this forum's list loaded without error
        // and has no further pages.
        val finalEntry = repository.state.value
        val finalList = finalEntry.data?.takeIf { it.forumId == forumId }
        if (finalList != null && finalEntry.error == null && !finalList.hasMore) {
            _error.value = null
            pageRepository.addCallback { entry -> entry.copy(data = finalList) }
        }
    }

    suspend fun startPrefetch() {
        // Reuses a still-active job, so concurrent callers join the same reload instead of
        // starting another.
        val job = refreshMutex.withLock {
            val currentJob = prefetchJob
            // Clears a finished job so the next line launches a fresh reload.
            if (currentJob != null && !currentJob.isActive) {
                prefetchJob = null
            }
            prefetchJob ?: scope.launch {
                reloadPages()
            }.also { prefetchJob = it }
        }
        // The job runs in scope rather than in the caller's coroutine, so cancelling a waiting
        // caller does not stop the reload.
        job.join()
    }

    data class UiState(
        val forum: MoodleDiscussionList? = null,
        val pageCount: Int = 0
    )
}
