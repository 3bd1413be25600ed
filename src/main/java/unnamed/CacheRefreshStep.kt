package unnamed

/**
 * The data cache step of the app state's account reset (SuspendCaseLambda kind 2, moved out): the
 * cache of the app state is wiped whole, cached data and the user's own data.
 */
class CacheRefreshStep(private val captured: CourseListState) : suspend () -> Unit {
    override suspend fun invoke() {
        val cache = captured.cache
        cache.clearEverything()
    }
}
