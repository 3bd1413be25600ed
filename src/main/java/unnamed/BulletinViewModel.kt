package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.LinkedHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.network.model.BulletinSummary
import org.landevia.app.tigerduck.network.model.TaxonomyResponse
import androidx.compose.foundation.lazy.items
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import unnamed.BulletinCache as BulletinTaxonomyProvider
import unnamed.BulletinReadStore as BulletinLoader
import unnamed.NetworkConnectivityChecker as ConnectivityObserver

class BulletinViewModel(
  private val savedState: SavedStateHandle,
  private val connectivity: ConnectivityObserver,
  internal val bulletinRepo: BulletinRepository,
  internal val taxonomyFetcher: BulletinTaxonomyProvider,
  internal val bulletinFetcher: BulletinLoader,
  internal val preferences: BulletinDismissStore,
  eventFlow: BulletinEventSource,
) : ViewModel() {

  internal var pendingVersion: Int? = null
  private var loadJob: Job? = null
  internal var orgJob: Job? = null
  private var tagJob: Job? = null
  internal var loaded = false
  private var lastSnapshot: RefreshRequest? = null

  /**
   * The initial state takes the cached taxonomy, so saved org and tag selections can be restored
   * before any fetch.
   */
  internal val _uiState = run {
    val initialTaxonomy = taxonomyFetcher.taxonomy
    MutableStateFlow(
      BulletinState(
        items = emptyList(),
        bulletins = emptyList(),
        loading = LoadInProgress,
        refreshing = false,
        canLoadMore = true,
        taxonomy = initialTaxonomy,
        selectedOrgIds = selectedOrgIds(initialTaxonomy),
        selectedTagIds = selectedTagIds(initialTaxonomy),
        query = "",
        hideDismissed = false,
        dismissedIds = emptySet(),
        visibleBulletins = emptyList(),
        loadedAt = 0L,
      ),
    )
  }

  val uiState: StateFlow<BulletinState> = _uiState.asStateFlow()

  private val _refreshCounter = MutableStateFlow(0)
  val refreshCounter: StateFlow<Int> = _refreshCounter.asStateFlow()

  init {
    (bulletinFetcher.readIdsFlow as Flow<Set<Int>>)
      .onEach { ids -> _uiState.update { it.copy(dismissedIds = ids).filterDismissed() } }
      .launchIn(viewModelScope)
    eventFlow.bulletinEvents
      .onEach { restartLoading() }
      .launchIn(viewModelScope)
  }

  suspend fun refreshTaxonomy() {
    // A taxonomy that is already present is never reloaded here. Only a missing one triggers a
    // fetch.
    if (_uiState.value.taxonomy != null) return
    val tax = taxonomyFetcher.fetchTaxonomy { bulletinRepo.getTaxonomy() }
    if (tax != null) {
      _uiState.update {
        it.copy(
          taxonomy = tax,
          selectedOrgIds = selectedOrgIds(tax),
          selectedTagIds = selectedTagIds(tax),
        ).applyFilters()
      }
    }
  }

  fun isSnapshotCurrent(request: RefreshRequest): Boolean {
    // A snapshot stays current only while its session is current and the taxonomy generation is
    // unchanged since it was taken.
    return request.session.isCurrent() && taxonomyFetcher.version == request.generation
  }

  fun currentSnapshot(): RefreshRequest {
    return RefreshRequest(preferences.session.signInSeries.current, taxonomyFetcher.version)
  }

  fun restartLoading() {
    // A restricted session stops paging. Jobs that are already running are not cancelled on this
    // path.
    if (preferences.session.isDemo()) {
      _uiState.update { it.copy(loading = Restricted, canLoadMore = false) }
      return
    }
    loadJob?.cancel()
    orgJob?.cancel()
    tagJob?.cancel()
    pendingVersion = null
    loadJob = viewModelScope.launch { refreshTaxonomy() }
  }

  suspend fun fetchIfCurrent(
    ids: List<BulletinSummary>,
    since: Long?,
    request: RefreshRequest,
  ): Boolean {
    val fetched = preferences.save(ids, since) { isSnapshotCurrent(request) }
    // This is checked again after the fetch because the snapshot can go stale while the fetch is
    // suspended. In that case, or on failure, state is cleared.
    if (!fetched || !isSnapshotCurrent(request)) {
      clearState()
      return false
    }
    return true
  }

  fun selectedOrgIds(tax: TaxonomyResponse?): Set<String> {
    // Saved ids are intersected with the taxonomy's ids, so stale selections are dropped. Without
    // a taxonomy the selection is empty.
    val orgIds = tax?.orgs?.map { it.id } ?: return emptySet()
    return savedState.get<Array<String>>("selectedOrgs")
      ?.toList()?.intersect(orgIds.toSet()) ?: emptySet()
  }

  fun selectedTagIds(tax: TaxonomyResponse?): Set<String> {
    val tagIds = tax?.tags?.map { it.id } ?: return emptySet()
    return savedState.get<Array<String>>("selectedTags")
      ?.toList()?.intersect(tagIds.toSet()) ?: emptySet()
  }

  /**
   * Shows the saved list until a load replaces it; a list already loaded stays. The cache takes the
   * saved summaries of the bulletins it holds none of.
   */
  suspend fun restoreSaved() {
    val saved = preferences.savedList()
    if (saved.isEmpty()) return
    // A bulletin's page opens on its summary from the cache, which a restart left empty.
    taxonomyFetcher.putSummaries(saved.filter { taxonomyFetcher.getSummary(it.id) == null })
    _uiState.update { if (it.items.isEmpty()) it.copy(items = dedupeBulletins(saved)).applyFilters() else it }
  }

  fun setQuery(q: String) {
    _uiState.update { it.copy(query = q).applyFilters() }
  }

  fun dedupeBulletins(items: List<BulletinSummary>): List<BulletinSummary> {
    // Later entries with the same id replace earlier ones but keep the first position.
    val byId = LinkedHashMap<Int, BulletinSummary>(items.size)
    for (item in items) {
      byId[item.id] = item
    }
    // The sort is stable, so equal timestamps keep first-seen order. For example, [a@1, b@2, a@3]
    // gives [a@3, b@2].
    return byId.values.sortedWith(compareByDescending { it.postedAt })
  }

  fun clearState() {
    orgJob?.cancel()
    tagJob?.cancel()
    pendingVersion = null
    // Taxonomy, selections and query survive the reset. Only the loaded items and paging state are
    // cleared.
    loaded = false
    _uiState.update {
      it.copy(
        items = emptyList(),
        loading = LoadInProgress,
        refreshing = false,
        canLoadMore = true,
        loadedAt = 0L,
      ).applyFilters()
    }
  }

  companion object {
    internal fun BulletinState.applyFilters(): BulletinState {
      val trimmedQuery = query.trim().toString()
      val filtered = items.asSequence()
        .filter { item -> selectedOrgIds.isEmpty() || item.canonicalOrg in selectedOrgIds }
        .filter { item -> selectedTagIds.isEmpty() || selectedTagIds.any { it in item.contentTags.orEmpty() } }
        .filter { item -> !hideDismissed || item.id !in dismissedIds }
        .filter { item -> trimmedQuery.isEmpty() || item.title.contains(trimmedQuery, true) }
        .toList()
      return copy(bulletins = filtered).filterDismissed()
    }

    /** Hides dismissed bulletins from the filtered list when hideDismissed is set. */
    private fun BulletinState.filterDismissed(): BulletinState {
      val finalList = if (hideDismissed) bulletins.filter { it.id !in dismissedIds } else bulletins
      return copy(visibleBulletins = finalList)
    }
  }
}

/**
 * The bulletin list's side on the device: [session] is the sign-in series a load is taken under,
 * the list is saved to [store], and the cached bulletin pages are kept only for the bulletins the
 * backend still lists.
 */
class BulletinDismissStore(val session: SignOutManager, private val store: BulletinStore) {
    /** The bulletin list saved on the device (empty when none). */
    suspend fun savedList(): List<BulletinSummary> = withContext(Dispatchers.IO) { store.readList() }

  /** Drops the cached pages of every bulletin not in [ids]. */
    suspend fun update(ids: List<Int>) {
        StaleFileCleaner2().cleanBulletins(store, ids.toSet())
    }

    /**
     * Saves [list] as the bulletin list (with [savedAt], when given) while [isCurrent] holds; false
     * when it no longer held and nothing was written.
     */
    suspend fun save(list: List<BulletinSummary>, savedAt: Long?, isCurrent: () -> Boolean): Boolean =
        withContext(Dispatchers.IO) {
            var saved = false
            store.save(list, savedAt) { write ->
                if (isCurrent()) {
                    write()
                    saved = true
                }
            }
            saved
        }
}
