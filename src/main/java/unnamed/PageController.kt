package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache

/**
 * The steps the API endpoint screen (ApiEndpointSettingsScreen) runs when the backend endpoint
 * changes (SettingsHelpers.applyApiEndpointState): the endpoint is written to or removed from
 * AppPreferences ("apiEndpoint"); when the backend in use changes with it, what belongs to the old
 * backend goes (its sync state entries, the cached user data and bulletins) and this device
 * registers with the new one. It also says whether a change needs the user's confirmation and
 * which synced kinds the confirmation lists.
 */
class PageController(
    @JvmField val preferences: AppPreferences,
    @JvmField val registry: EndpointRegistry,
    @JvmField val resolver: EndpointResolver,
    @JvmField val repository: CourseRepository,
    @JvmField val store: PreferenceStore,
    @JvmField val bulletinStore: BulletinStore,
    @JvmField val bulletinCache: BulletinCache,
    @JvmField val readStore: BulletinReadStore,
    @JvmField val scope: CoroutineScope,
) {
    /**
     * Before a reset: the sync state entries that describe what the old backend holds (the
     * categories waiting for a conflict check, whether assignment marks were synced once, the last
     * assignment upload's fingerprint and time) are written back to their defaults.
     */
    @JvmField
    val beforeReset: Function0<Unit> = {
        for (entry in listOf(store.firstLaunch, store.notificationsEnabled, store.loginToken, store.lastUpdate)) {
            val client = entry as ApiClient
            @Suppress("UNCHECKED_CAST")
            (client.callback as Function1<Any?, Any?>).invoke(client.argument)
        }
    }

    /** Writes the endpoint to "apiEndpoint", or removes it (the default backend) for null or blank. */
    @JvmField
    val applyEndpoint: Function1<String?, Unit> = { endpoint ->
        val editor = preferences.prefs.edit()
        if (endpoint.isNullOrBlank()) editor.remove("apiEndpoint") else editor.putString("apiEndpoint", endpoint)
        editor.apply()
    }

    /**
     * After the endpoint changed the backend: the cached user data (in the app scope), the bulletin
     * list, the bulletins and taxonomy held in memory and the read marks are cleared.
     */
    @JvmField
    val clearCaches: Function0<Unit> = {
        scope.launch { (resolver.dataCache as DataCache).clearAllUserData() }
        bulletinStore.clear(scope)
        bulletinCache.reset()
        readStore.clear()
    }

    // The endpoint is read from the preferences on each request; nothing loaded needs reloading.
    @JvmField
    val reloadConfig: Function0<Unit> = {}

    /** After a reset: this device registers for push with the new backend (in the app scope). */
    @JvmField
    val afterReset: Function0<Unit> = {
        scope.launch { repository.onSignedIn() }
    }

    /** Whether cloud sync is switched on. */
    @JvmField
    val isEnabled: Function0<Boolean> = { preferences.isSyncEnabled() }

    private val options: suspend () -> Set<EndpointItem> = {
        val items = LinkedHashSet<EndpointItem>()
        if (preferences.shouldSyncCourses()) items.add(EndpointItem.COURSES)
        if (preferences.shouldSyncCourseNames()) items.add(EndpointItem.CUSTOM_COURSE_NAMES)
        if (preferences.shouldSyncCourseColors()) items.add(EndpointItem.COURSE_COLOURS)
        if (preferences.shouldSyncAssignments()) items.add(EndpointItem.ASSIGNMENTS)
        items
    }

    /** The synced kinds a reset loses (suspend: called with the caller's continuation). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val loadOptions: Function1<Any?, Any?> = (options as Any) as Function1<Any?, Any?>

    /** True when the endpoint would change the backend in use (the effective base URL). */
    fun requiresReset(endpoint: String?): Boolean = baseUrlOf(endpoint) != CourseLoader2.effectiveBaseUrl(preferences)

    /** Whether a change to the endpoint is asked first: it changes the backend while sync is on. */
    fun shouldAsk(endpoint: String?): Boolean = requiresReset(endpoint) && preferences.isSyncEnabled()

    /** Whether a change to the endpoint first syncs and asks: as shouldAsk. */
    fun canSync(endpoint: String?): Boolean = shouldAsk(endpoint)

    /** The base URL the endpoint gives, as CourseLoader2.effectiveBaseUrl reads a stored one. */
    private fun baseUrlOf(endpoint: String?): String {
        if (endpoint.isNullOrBlank()) return BackendEndpoint.baseUrl()
        return endpoint.trimEnd('/')
    }
}
