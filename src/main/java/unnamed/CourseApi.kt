package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What the course add and delete channels share with the sync engine: the account's sync state
 * ([courseCache]: the sign-in and its sync switches), the recorded server values ([cacheHolder],
 * the guard their queues take, which the delete channel names its logger), the [scope] their
 * sends run in and the outbox's first-run time ([firstRunTimeStore], none for the deletes).
 */
class CourseApi(
    val courseCache: CourseCache,
    val cacheHolder: CacheHolder2,
    val scope: CoroutineScope,
    val firstRunTimeStore: FirstRunTimeStore?,
) {
    /** [cacheHolder], under the name the delete channel hands it to its queue by. */
    val logger: CacheHolder2 get() = cacheHolder

    /** The signed-in account whose sync settings apply; null while no account is signed in. */
    val account: CourseSyncAccount?
        get() = if (courseCache.current() == SignInState.SIGNED_IN) CourseSyncAccount(courseCache.prefs) else null
}

/** A signed-in account as the course channels read its sync settings ([prefs]). */
class CourseSyncAccount(private val prefs: AppPreferences) {
    /** The account's sync settings: the tables cloud sync carries. */
    fun settings(): CourseSyncSettings = CourseSyncSettings(prefs.enabledTables())
}

/** The tables cloud sync carries for an account ([tables], by their names). */
class CourseSyncSettings(val tables: Set<String>) {
    /** Whether [profile]'s table stays on this device (cloud sync does not carry it). */
    fun isLocalOnly(profile: CodecProfile): Boolean = !tables.isEnabled(profile)
}
