/*
 * Holds the taxonomy screen's state in a StateFlow. On creation it starts three background
 * processing coroutines and a refresh for the current sign-in. The refresh is restarted by
 * relaunchSignIn and whenever the sign-in is cleared. State writes use compare-and-set loops, so
 * each writer changes only its own fields.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.network.model.TaxonomyResponse
import org.landevia.app.tigerduck.shared.account.SignIn

class TaxonomyViewModel(
    val service: ApiRepository,
    private val taxonomyApi: BulletinCache,
    notificationPermission: NotificationPermissionHelper,
    internal val accountHolder: SignOutManager,
    internal val profileStore: CourseLoader,
) : ViewModel() {

    private val _state = MutableStateFlow(
        TaxonomyState(
            items = emptyList(),
            taxonomy = null,
            phase = TaxonomyPhase.Initial,
            status = TaxonomyStatus.Idle,
        ),
    )
    val uiState = _state.asStateFlow()

    private val lock = AtomicCounter(2)

    private var activeUserId: SignIn? = null

    private var refreshJob: Job? = null

    init {
        viewModelScope.launch { processingCoroutine(this@TaxonomyViewModel, 0) }
        viewModelScope.launch { processingCoroutine(this@TaxonomyViewModel, 1) }
        viewModelScope.launch { processingCoroutine(this@TaxonomyViewModel, 2) }
        relaunchSignIn()
    }

    suspend fun loadPending() {
        val response: TaxonomyResponse = taxonomyApi.fetchTaxonomy(
            TaxonomyRequestBlock(this, null, 19),
        ) ?: return

        while (true) {
            val current = _state.value
            val updated = current.copy(taxonomy = response)
            // This fails if another writer replaced the state after the read; the loop then
            // re-reads and applies the taxonomy to the newer value.
            if (_state.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /** Cancels the running refresh and starts a new one for the current sign-in. */
    fun relaunchSignIn() {
        // The previous refresh is cancelled before a new job replaces it in refreshJob.
        refreshJob?.cancel()
        val incoming = accountHolder.signInSeries.current
        val currentCourseState = profileStore.state.value
        // The stored progress is only reused when it belongs to this very sign-in.
        val seed = currentCourseState?.takeIf { it.signIn === incoming }?.settled ?: 0
        refreshJob = viewModelScope.launch(block = TaxonomyRefresh(this, incoming, seed, null, 6))
    }

    fun clearSignIn() {
        activeUserId = null
        while (true) {
            val current = _state.value
            // Only items and status are reset; taxonomy and phase are kept.
            if (_state.compareAndSet(current, current.copy(items = emptyList(), status = TaxonomyStatus.Idle))) {
                break
            }
        }

        relaunchSignIn()
    }
}
