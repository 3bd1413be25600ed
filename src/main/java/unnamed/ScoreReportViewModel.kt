/*
 * Loads the signed-in student's score report and exposes it as read-only StateFlows, along with
 * loading, error and term-option state. refresh checks for a running load, stored credentials and
 * internet, then fetches through scoreApi. Failures become localized messages, and the loading
 * flag is cleared on every exit from the fetch. Each successful fetch then rebuilds the term
 * options from the report's courses.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.fdroid.R
import androidx.lifecycle.ViewModel as CloseableRegistry

class ScoreReportViewModel(
    private val context: Context,
    private val authRepository: SessionHolder,
    private val scoreApi: ScoreApi,
    private val signInChecker: ConnectivityChecker,
    contextProvider: ContextProvider,
) : CloseableRegistry() {

    private val _report = MutableStateFlow(ScoreReport.EMPTY)
    val report: StateFlow<ScoreReport> = _report.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    private val _selectedTerm = MutableStateFlow(TermMode.SEMESTER)
    val selectedTerm: StateFlow<TermMode> = _selectedTerm.asStateFlow()

    private val _termOptions = MutableStateFlow<Set<String>>(emptySet())
    val termOptions: StateFlow<Set<String>> = _termOptions.asStateFlow()

    val currentSemesterFlow: StateFlow<AppSemester> = authRepository.semesterStream

    private var hasLoadedOnce: Boolean = false
    /**
     * Set once the first report with courses seeds termOptions; after that, options can only
     * shrink.
     */
    private var hasInitializedTerms: Boolean = false

    suspend fun refresh(forceRefresh: Boolean) {

            // A call made while a load is running returns at once instead of starting a second
            // fetch.
            if (_isLoading.value) return

            val snapshot = authRepository.getAuthStateSnapshot()
            val userId = snapshot.studentId
            val password = snapshot.password
            // Missing credentials only set an error; the loading state is not touched.
            if (userId == null || password == null) {
                _errorMessage.value = context.getString(R.string.common_not_signed_in)
                return
            }

            // Without internet the call returns silently, keeping the old report and error.
            if (!signInChecker.hasValidInternet()) {
                return
            }

            _isLoading.value = true
            // Clears any earlier error so a stale message isn't shown during the new load.
            _errorMessage.value = null

            try {
                val result = scoreApi.fetchReport(
                    userId = userId,
                    password = password,
                    forceRefresh = forceRefresh,
                )
                _report.value = result
                updateTermOptions()
            } catch (error: ScoreApiException) {
                _errorMessage.value = when (error) {
                    is ScoreApiException.NotSignedIn -> context.getString(R.string.common_not_signed_in)
                    is ScoreApiException.SignInExpired -> context.getString(R.string.score_error_sign_in_expired)
                    is ScoreApiException.InvalidResponse -> context.getString(R.string.score_error_invalid_response)
                    is ScoreApiException.ParseFailed -> context.getString(R.string.score_error_parse_failed)
                }
            } catch (error: CancellationException) {
                // Rethrown so cancellation reaches the caller instead of the generic handler;
                // finally still clears the loading flag.
                throw error
            } catch (error: Exception) {
                // Exceptions other than ScoreApiException and cancellation show their own message, or the generic
                // text when it is null.
                _errorMessage.value = error.message ?: context.getString(R.string.score_error_load_failed)
            } finally {
                _isLoading.value = false
            }
    }

    private fun updateTermOptions() {
        // Suppose the first report has terms {A, B, C}. latestTerm is C, the greatest by natural
        // ordering, so options become {A, B}. A later report with terms {B, C, D} intersects to
        // {B}, so terms that appear later never join the options.
        val termKeys = _report.value.courses.map { it.term }.toSet()

        // No courses means no terms, so the options and the flag stay as they are.
        val latestTerm = termKeys.maxOrNull() ?: return

        if (!hasInitializedTerms) {
            _termOptions.value = termKeys.filterNot { it == latestTerm }.toSet()
            hasInitializedTerms = true
        } else {
            _termOptions.value = _termOptions.value.intersect(termKeys)
        }
    }
}
