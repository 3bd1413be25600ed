package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.LandeviaScoreError
import org.landevia.app.tigerduck.network.ScoreReportFetcher

/**
 * The score page's view model (the version ScoreComposablesKt's ScoreScreen/ScoreContent read):
 * the signed-in student's score report, shown from the report cache first and then read again
 * from the school's score service; the ranking scope the trend card shows and the terms the
 * course list has opened.
 */
class ScoreViewModel(
    private val service: ScoreServiceLandevia,
    private val credentials: SignInController,
    /** The app's context, whose strings tell a failure. */
    private val appContext: Context,
) : ViewModel() {

    /** Which of a term's rankings the trend card shows: the term's own, or the cumulative one. */
    enum class RankingScope { SEMESTER, CUMULATIVE }

    private val _scoreReport = MutableStateFlow(ScoreReport.EMPTY)

    /** The report as last read (header, credit summary and trend). */
    @JvmField val scoreReport: StateFlow<ScoreReport> = _scoreReport

    private val _displayedReport: MutableState<ScoreReport> = mutableStateOf(ScoreReport.EMPTY)

    /** The report the course list shows (set with [scoreReport], read by the emptiness check). */
    @JvmField val displayedReport: State<ScoreReport> = _displayedReport

    private val _errorMessage = MutableStateFlow<String?>(null)

    /** The last load's failure text, shown in place of the empty text; null when none. */
    @JvmField val errorMessage: StateFlow<String?> = _errorMessage

    private val _isSignedIn = MutableStateFlow(credentials.isSignedIn())
    @JvmField val isSignedIn: StateFlow<Boolean> = _isSignedIn

    private val _isLoading = MutableStateFlow(false)

    /** A report is being read while nothing is shown yet. */
    @JvmField val isLoading: StateFlow<Boolean> = _isLoading

    private val _isSyncing = MutableStateFlow(false)

    /** A report is being read from the service. */
    @JvmField val isSyncing: StateFlow<Boolean> = _isSyncing

    private val _rankingScope = MutableStateFlow(RankingScope.SEMESTER)
    @JvmField val rankingScope: StateFlow<RankingScope> = _rankingScope

    private val _expandedTerms = MutableStateFlow<Set<String>>(emptySet())

    /** The terms whose courses are shown. */
    @JvmField val expandedTerms: StateFlow<Set<String>> = _expandedTerms

    private val _messages = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** One-off messages (string resource ids) for the page's message host. */
    @JvmField val messages: SharedFlow<Int> = _messages

    private val mutex = Mutex()

    fun setRankingScope(scope: RankingScope) {
        _rankingScope.value = scope
    }

    /** Opens [term]'s course list, or closes it when open. */
    fun toggleTerm(term: String) {
        val terms = _expandedTerms.value
        _expandedTerms.value = if (term in terms) terms - term else terms + term
    }

    /** Shows the cached report first, then reads it from the service (see [refresh]). */
    suspend fun load() {
        val studentId = credentials.getUsername()
        if (studentId != null && service.isCacheable(studentId)) {
            val snapshot = service.dataCache.loadScoreReport(studentId)
            snapshot?.report?.let { show(it) }
        }
        refresh(false)
    }

    /** Launches [refresh] in the view model's scope (the page's refresh action). */
    fun refreshNow() {
        viewModelScope.launch { refresh(true) }
    }

    /**
     * Reads the report with the stored school credentials through [ScoreReportFetcher] (a cached
     * report younger than a day unless [force]). Without a sign-in nothing is read. [force] is the
     * user's own refresh, which reports its failure as a message too.
     */
    suspend fun refresh(force: Boolean) = mutex.withLock {
        val signedIn = credentials.isSignedIn()
        _isSignedIn.value = signedIn
        val studentId = credentials.getUsername()
        val password = credentials.getPassword()
        if (!signedIn || studentId.isNullOrBlank() || password.isNullOrBlank()) return@withLock
        _isLoading.value = _scoreReport.value == ScoreReport.EMPTY
        _isSyncing.value = true
        try {
            show(coroutineScope(ScoreReportFetcher(force, service, studentId, password, credentials.currentSignIn())))
            _errorMessage.value = null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = messageOf(e)
            _errorMessage.value = appContext.getString(message)
            if (force || _scoreReport.value != ScoreReport.EMPTY) _messages.tryEmit(message)
        } finally {
            _isLoading.value = false
            _isSyncing.value = false
        }
    }

    private fun show(report: ScoreReport) {
        _scoreReport.value = report
        _displayedReport.value = report
    }

    private fun messageOf(e: Exception): Int = when (e) {
        is LandeviaScoreError.NotAuthenticated, is LandeviaScoreError.RedirectedToSSO -> R.string.score_error_sign_in_expired
        is LandeviaScoreError.ParseFailed -> R.string.score_error_parse_failed
        is LandeviaScoreError.InvalidResponse -> R.string.score_error_invalid_response
        else -> R.string.score_error_load_failed
    }
}
