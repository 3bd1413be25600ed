/*
 * Loads a page for a query from a PageSource and publishes the outcome through cache state and
 * onResult. navigateTo picks a starting query and either publishes it at once or hands it to
 * applyResult. applyResult marks the page as loading and runs resolveQuery in a job on
 * loadingState. resolveQuery tries source.lookup first, then the cache through checkCache, and
 * otherwise stores the query with loading off. All three write pageStore.selectedQuery and cache
 * state, and syncJob holds the single running resolve.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleCoroutineScope as LifecycleCoroutineCanceller

class CachedPageLoader(
    private val cache: Icon2,
    private val pageStore: PageState,
    private val pageResolver: PageResolver,
    private val loadingState: LifecycleCoroutineCanceller,
    private val onResult: FunctionReference2,
    private val onRefresh: () -> Unit,
    private val dispatcher: StateHolder7,
) {
    var syncJob: Job? = null
    /**
     * Checked and cleared at the start of each resolveQuery, so a match marks just that one call
     * as a reload.
     */
    var pendingQuery: String? = null

    suspend fun resolveQuery(source: PageSource, query: String) {
        val resolvedIsReload = pendingQuery == query
        pendingQuery = null
        val discordResult = source.lookup(query)
        // A lookup hit takes priority: cache state is cleared and the hit, not the query, goes to
        // onResult.
        if (discordResult != null) {
            cache.setState(null)
            onResult.invoke(discordResult)
            return
        }
        val shouldAttemptCache = source.canUseCache(query, resolvedIsReload)
        // When canUseCache returns false, the && skips checkCache entirely.
        if (shouldAttemptCache && checkCache(source, query, resolvedIsReload)) {
            cache.setState(null)
            onResult.invoke(query)
            return
        }
        try {
            Url().parse(null, query).build()
        } catch (e: IllegalArgumentException) {
            // an unparsable query is stored all the same
        }
        pageStore.selectedQuery = query
        cache.setState(SignInUiState(url = source.url(), title = query, loading = false))
    }

    fun applyResult(source: PageSource, query: String) {
        pageStore.selectedQuery = query
        // The flow gets the query only when no current query exists, so an existing one is never
        // overwritten.
        if (cache.currentQuery() == null) {
            cache.stateFlow.setValue(query)
        }
        cache.setState(SignInUiState(url = source.url(), title = query, loading = true))

        // The previous resolve is cancelled before the new job is stored, so the two don't run
        // side by side.
        syncJob?.cancel(null)
        syncJob = loadingState.launch {
            resolveQuery(source, query)
        }
    }

    suspend fun checkCache(
        source: PageSource,
        query: String,
        resolvedIsReload: Boolean
    ): Boolean {
        val guard = ScopeGuard(dispatcher)
        guard.enter()
        try {
            return source.loadFromCache(query, resolvedIsReload)
        } finally {
            guard.exit()
        }
    }

    fun navigateTo(source: PageSource, query: String, fallbackQuery: String) {
        onRefresh()
        val currentState = cache.state()
        // Returns with no change while a load is still in progress.
        if (currentState != null && currentState.loading) return
        val resolvedSource = pageStore.sources.find(query)
        // A set selectedQuery is used as is. Otherwise restored, default and last history queries
        // are tried in turn, each only if a source was found for query and supports it. If none
        // passes, query itself is used. For example, with selectedQuery null, restored "a"
        // unsupported and default "b" supported, the result is "b".
        val startingQuery = pageStore.selectedQuery
            ?: pageStore.restoredQuery?.takeIf { resolvedSource != null && resolvedSource.supports(it) }
            ?: pageStore.defaultQuery?.takeIf { resolvedSource != null && resolvedSource.supports(it) }
            ?: pageStore.history.lastQuery()?.takeIf { resolvedSource != null && resolvedSource.supports(it) }
            ?: query
        val shouldSyncDeadline = source.needsReload(fallbackQuery)
        // When no reload is needed, the starting query is published with loading off and no job is
        // launched.
        if (!shouldSyncDeadline) {
            pageStore.selectedQuery = startingQuery
            if (cache.currentQuery() == null) {
                cache.stateFlow.setValue(startingQuery)
            }
            cache.setState(SignInUiState(url = source.url(), title = startingQuery, loading = false))
            return
        }

        applyResult(source, startingQuery)
    }
}
