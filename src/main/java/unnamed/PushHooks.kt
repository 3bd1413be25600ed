package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Process-wide push hooks: [state] says whether the backend has retired this app version (true
 * after a 410 "app_version_retired"), and [cachedScope] is the check that lets a 410 from a request
 * started before the latest answer pass without raising the state again.
 */
object PushHooks {
    @JvmField
    val state: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    @Volatile
    var cachedScope: ((Long) -> Boolean)? = null
}
