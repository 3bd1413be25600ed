/*
 * Caches Moodle course entries, per-course page states and course stores for the current account
 * key, and clears them all when the sign-in flow emits or a sign-out event arrives. loadCourse and
 * loadPage first check the settings-based policy and key source, then pick a client through
 * getSession. They build what they need through getOrCreateCourse and getCourseCache, which fill
 * the maps lazily. The four suspend entry points (loadCourse, loadPage, updateSession, reset) take
 * one mutex. reset swaps in a fresh coroutine scope and empty maps, so later loads rebuild
 * everything.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.network.MoodleClient

class CourseRepository3(
    private val offlineClient: OfflineMoodleClient,
    demoLoader: DemoAccountLoader,
    cache: DataCache,
    clock: SuspendClock,
    settings: AppSettings,
    sessionEvents: SessionEvents,
    linkHandler: MoodleLinkHandler,
    accountManager: AccountManager,
    parentScope: CoroutineScope
) {
    companion object {
        val DEFAULT_HELPER = BitmapHelper()
    }

    /**
     * Demo-mode holder, created lazily; it stays null until getSession gets a client from
     * courseApi, and reset clears it.
     */
    private var session: SessionState? = null
    private val sessionPolicy = SettingsDispatcher(settings)
    private val pageCacheKey = TaskDispatch(settings, accountManager)
    private val network: SignOutManager = accountManager.signOutManager
    private val courseApi: () -> MoodleClient? = demoLoader::moodleApi
    private val courseIdLoader = cache::loadMoodleCourseIds
    private val courseStoreFactory = { key: String, signIn: SignIn? -> cache.courseStore(key, signIn) }
    private val downloadsDirFactory: (String) -> File? = { key -> cache.moodleFilesDir(key) }
    private val clock: SuspendClock? = clock
    private val downloadsDirLoader = cache::moodleDownloadsDir
    private val imageDecoder = DEFAULT_HELPER::decodeBitmap
    private val scopeFactory: () -> CoroutineScope = { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    private val courseListFlow = { cache.moodleCoursesFlow }
    private val enrolledListFlow = { cache.moodleEnrolledCoursesFlow }
    private val linkAction: suspend (String) -> Unit = { url -> linkHandler.open(url) }
    private val signInProvider = { accountManager.signIn }
    private val timeSource = { System.currentTimeMillis() }
    private val coursesRepo = EnrolledCoursesRepository(
        cache.courseState,
        cache::loadMoodleEnrolledCourseIds,
        cache::loadCourses
    )
    /**
     * Guards the maps, session and scope for the four suspend methods; getOrCreateCourse and
     * getCourseCache take no lock themselves.
     */
    private val mutex = Mutex()
    /**
     * Keyed by (key from pageCacheKey, courseId), so the same course id under another key gets its
     * own page.
     */
    private var coursesByKey = LinkedHashMap<Pair<String, Int>, ChatScreenState>()
    private var pageCache = LinkedHashMap<String, CourseRepository3Entry>()
    private var courseCache = LinkedHashMap<String, CourseCacheEntry>()
    /**
     * Every entry and page built from now on is handed this scope; reset cancels it and replaces
     * it.
     */
    private var scope: CoroutineScope = scopeFactory()
    private var apiState: MenuItemHolder = MenuItemHolder()

    init {
        // Any emission of the mapped sign-in flow, like every sign-out event, clears all cached
        // state.
        parentScope.collectIn(network.signInFlow.map { it != null }) { reset() }
        parentScope.launch { sessionEvents.signOuts.collect { reset() } }
    }

    /**
     * Returns offlineClient when network.isDemo() is false. Otherwise it returns a SessionState
     * built once from courseApi, or null while courseApi yields nothing; nothing is cached in that
     * case, so the next call tries again.
     */
    fun getSession(): MoodleClient? {
        if (!network.isDemo()) {
            return offlineClient
        }
        var holder = session
        if (holder == null) {
            val client = courseApi() ?: return null
            holder = SessionState()
            holder.client = client
            session = holder
        }
        // The holder itself is handed out so that updateSession can swap its client for every user.
        return holder
    }

    suspend fun loadCourse(): CourseRepository3Entry? = mutex.withLock {
        // A false policy or a missing key returns null without touching any cache.
        if (!sessionPolicy.invoke()) return@withLock null
        val courseId = pageCacheKey.invoke() ?: return@withLock null
        val client = getSession() ?: return@withLock null
        getOrCreateCourse(courseId, client)
    }

    suspend fun loadPage(courseId: Int, moodleUrl: String): ChatScreenState? = mutex.withLock {
        if (!sessionPolicy.invoke()) return@withLock null
        val courseKey = pageCacheKey.invoke() ?: return@withLock null

        val cacheKey = Pair(courseKey, courseId)
        // A cached page is returned before the session is checked, so it is still served while
        // getSession would give null, until reset.
        coursesByKey[cacheKey]?.let { return@withLock it }

        val client = getSession() ?: return@withLock null
        val capacity = courseIdLoader()
        // The downloads directory is looked up only when a clock was given, and on the IO
        // dispatcher; without a clock, the pictures folder and the per-course folder are both
        // null. For courseId 42 the second folder is the downloads directory plus 42.
        val pageDir = if (clock == null) null else withContext(Dispatchers.IO) {
            downloadsDirLoader(courseKey)
        }

        val page = ChatScreenState(
            courseId,
            moodleCourseIdsFor(courseId, capacity),
            moodleCourseLinks(moodleUrl, courseId, capacity),
            client,
            getCourseCache(courseKey),
            scope,
            downloadsDirFactory(courseKey),
            pageDir?.let { File(it, "pictures") },
            clock,
            pageDir?.let { File(it, courseId.toString()) },
            imageDecoder,
            DeferredAction(this@CourseRepository3, courseKey, courseId),
            moodleCourseKey(courseId, capacity),
            DelegatingFlow(getOrCreateCourse(courseKey, client).flow),
            coursesRepo
        )
        coursesByKey[cacheKey] = page
        return@withLock page
    }

    /**
     * Returns the cached entry for key, or builds one on the current scope and stores it; client
     * matters only on first creation and is ignored once an entry exists.
     */
    fun getOrCreateCourse(key: String, client: MoodleClient): CourseRepository3Entry {
        pageCache[key]?.let { return it }

        return CourseRepository3Entry(
            client,
            getCourseCache(key),
            scope,
            courseListFlow(),
            enrolledListFlow(),
            linkAction,
            signInProvider,
            timeSource
        ).also { pageCache[key] = it }
    }

    fun getCourseCache(key: String): CourseCacheEntry =
        courseCache.getOrPut(key) {
            // The sign-in is read once and captured, so the store-rebuilding lambda keeps using it
            // until reset empties this map.
            val signIn = signInProvider()
            CourseCacheEntry(
                key,
                if (network.isDemo()) apiState else courseStoreFactory(key, signIn),
                { courseStoreFactory(key, signIn) }
            )
        }

    suspend fun updateSession() = mutex.withLock {
        val holder = session ?: return@withLock
        // Runs only when a session exists and demo mode is on; the client is swapped inside the
        // existing holder, so pages already holding it see the new one, and each cached page is
        // then refreshed.
        if (!network.isDemo()) return@withLock
        val client = courseApi() ?: return@withLock
        holder.client = client
        for (entry in coursesByKey.values) {
            entry.refresh()
        }
    }

    // Drops every cached course, page and session and starts over with a fresh scope.
    suspend fun reset() = mutex.withLock {
        clock?.let { it.now() }
        // Cancelling first stops coroutines that the dropped entries and pages launched on the old
        // scope.
        scope.cancel()
        scope = scopeFactory()
        pageCache = LinkedHashMap()
        courseCache = LinkedHashMap()
        coursesByKey = LinkedHashMap()
        session = null
        apiState = MenuItemHolder()
    }
}
