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

class BulletinViewModel(
  private val savedState: SavedStateHandle,
  private val connectivity: ConnectivityObserver,
  private val bulletinRepo: BulletinRepository,
  private val taxonomyFetcher: BulletinTaxonomyProvider,
  private val bulletinFetcher: BulletinLoader,
  private val preferences: BulletinDismissStore,
  eventFlow: BulletinEventSource,
) : ViewModel() {

  private var pendingVersion: Int? = null
  private var loadJob: Job? = null
  private var orgJob: Job? = null
  private var tagJob: Job? = null
  private var loaded = false
  private var lastSnapshot: RefreshRequest? = null

  /**
   * The initial state takes the cached taxonomy, so saved org and tag selections can be restored
   * before any fetch.
   */
  private val _uiState = run {
    val initialTaxonomy = taxonomyFetcher.cachedTaxonomy
    MutableStateFlow(
      BulletinState(
        items = emptyList(),
        bulletins = emptyList(),
        loading = AnimationSpecs,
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
    bulletinFetcher.dismissedIds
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
    val tax = taxonomyFetcher.load { bulletinRepo.fetchTaxonomy() }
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
    return request.session.isCurrent() && taxonomyFetcher.generation == request.generation
  }

  fun currentSnapshot(): RefreshRequest {
    return RefreshRequest(preferences.session.tracker.current, taxonomyFetcher.generation)
  }

  fun restartLoading() {
    // A restricted session stops paging. Jobs that are already running are not cancelled on this
    // path.
    if (preferences.session.isRestricted()) {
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
    ids: List<String>,
    since: Long?,
    request: RefreshRequest,
  ): Boolean {
    val fetched = bulletinRepo.fetch(ids, since) { isSnapshotCurrent(request) }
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

  fun setQuery(q: String) {
    _uiState.update { it.copy(query = q).applyFilters() }
  }

  fun dedupeBulletins(items: List<BulletinSummary>): List<BulletinSummary> {
    // Later entries with the same id replace earlier ones but keep the first position.
    val byId = LinkedHashMap<String, BulletinSummary>(items.size)
    for (item in items) {
      byId[item.id] = item
    }
    // The sort is stable, so equal timestamps keep first-seen order. For example, [a@1, b@2, a@3]
    // gives [a@3, b@2].
    return byId.values.sortedWith(compareByDescending { it.publishedAt })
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
        loading = AnimationSpecs,
        refreshing = false,
        canLoadMore = true,
        loadedAt = 0L,
      ).applyFilters()
    }
  }

  companion object {
    private fun BulletinState.applyFilters(): BulletinState {
      val trimmedQuery = query.trim().toString()
      val filtered = items.asSequence()
        .filter { item -> selectedOrgIds.isEmpty() || item.organizationTag?.titleId in selectedOrgIds }
        .filter { item -> selectedTagIds.isEmpty() || selectedTagIds.any { it in item.tagTitleIds } }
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
