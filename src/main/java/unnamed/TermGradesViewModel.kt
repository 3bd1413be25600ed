/*
 * Holds the term grades screen state as flows and loads a student's score report into it. The
 * student id is read from the sign-in controller, and setStudentId resets all state and cancels
 * in-flight work whenever the id changes. Loads run in a child scope that is replaced on each
 * change, and each result is applied only if the id is still current. The report's terms drive
 * which term sections start collapsed.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.LandeviaScoreError
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.AcademicTerm

class TermGradesViewModel(
    context: Context,
    signInController: SignInController,
    downloadRepository: DownloadRepository,
    connectivity: NetworkConnectivityChecker,
    courseRepository: DataCache,
    appStateManager: SignInCoordinator,
) : ViewModel() {
    /**
     * Cleared by setStudentId, so the newest-term default is applied again for each new student.
     */
    var hasInitializedTerms: Boolean = false
    var currentStudentId: String? = null
    /**
     * Stops syncStudentId from launching a second load for an id it already requested; reset to
     * null on each id change.
     */
    var lastRequestedStudentId: String? = null
    val tokenProvider = SettingsDispatcher(signInController, 19)
    val credentialProvider = SettingsDispatcher(signInController, 20)
    val cachedReportLoader: suspend (String) -> ScoreReport? = downloadRepository::cachedScoreReport
    val remoteScoreLoader = RemoteScoreLoader(downloadRepository, appStateManager, null)
    val isNetworkAvailable: () -> Boolean = connectivity::isAvailable
    val session: SessionState = appStateManager.session
    val remoteValue2: (Int) -> String = context::getString
    val resolved: suspend (String) -> List<Course> = BackgroundTaskCoroutine3(courseRepository, null, 10)
    val signInLogger: Function2<Any?, Any?, Any?> = ScoreEventLogger(14)
    /**
     * The one-slot buffer lets tryEmit succeed from a non-suspending caller even when no collector
     * is waiting.
     */
    val offlineEventSource = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val offlineEvents: SharedFlow<Unit> = offlineEventSource.asSharedFlow()
    val bestComputedValue = MutableStateFlow(ScoreReport.EMPTY)
    val computedValue: StateFlow<ScoreReport> = bestComputedValue.asStateFlow()
    val loadingValue = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingValue.asStateFlow()
    val failureValue = MutableStateFlow<String?>(null)
    val failure: StateFlow<String?> = failureValue.asStateFlow()
    val termTypeValue = MutableStateFlow(TermType.SEMESTER)
    val termType: StateFlow<TermType> = termTypeValue.asStateFlow()
    val collapsedTermsValue = MutableStateFlow<Set<String>>(emptySet())
    val collapsedTerms: StateFlow<Set<String>> = collapsedTermsValue.asStateFlow()
    val signInState: StateFlow<*> = signInController.state
    /**
     * Runs report loads per student id through the shared reportLoader, with cachedScoreReport
     * passed in as its cache lookup.
     */
    val reportLoader = KeyedLoader(viewModelScope, session.changes, cachedReportLoader)
    val loadState: StateFlow<*> = reportLoader.state as StateFlow<*>
    /**
     * Replaced, never reused, after cancel, because a cancelled scope cannot launch new
     * coroutines.
     */
    var loadScope: CoroutineScope = createScope()

    init {
        viewModelScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = BackgroundTaskCoroutine3(session.changes, this, null, 11),
        )
    }

    /**
     * On the first report, every term except the newest is put into the set;
     * afterwards, only entries whose term still exists are kept.
     */
    fun updateAvailableTerms() {
        // An empty report has no terms, so the method returns early without marking the terms as
        // initialized.
        val terms = bestComputedValue.value.courses.map { it.term }.toSet()
        val newest = terms.maxWithOrNull(AcademicTerm.Companion::compareStable) ?: return
        if (!hasInitializedTerms) {
            // Example: terms {A, B, C} with C newest gives the collapsed set {A, B}.
            collapsedTermsValue.value = terms.filter { it != newest }.toSet()
            hasInitializedTerms = true
            return
        }
        // Example: collapsed {A, B} and new terms {B, C, D} gives {B}; the new term D is left
        // expanded.
        collapsedTermsValue.value = collapsedTermsValue.value intersect terms
    }

    fun syncStudentId() {
        val studentId = tokenProvider.invoke() as String?
        setStudentId(studentId)
        // A null id is still passed to setStudentId so state is cleared on sign-out, but it never
        // starts a load.
        if (studentId != null && lastRequestedStudentId != studentId) {
            lastRequestedStudentId = studentId
            loadScope.launch(block = TaggedCoroutineBlock(this, studentId, null, 20))
        }
    }

    /** A child scope of [viewModelScope] that can be cancelled on its own. */
    fun createScope(): CoroutineScope {
        val context = viewModelScope.coroutineContext
        val parent = viewModelScope.coroutineContext[Job]
        // SupervisorJob parented to the view model job, so cancelling loadScope leaves
        // viewModelScope running, and clearing the view model still cancels every load.
        return CoroutineScope(context + SupervisorJob(parent))
    }

    suspend fun loadScoreReport(force: Boolean) {
        // An existing load blocks a second one, even when force is true.
        if (loadingValue.value) {
            return
        }
        val studentId = tokenProvider.invoke() as String?
        val credential = credentialProvider.invoke() as String?
        if (studentId == null || credential == null) {
            failureValue.value = remoteValue2(R.string.common_not_signed_in)
            return
        }
        // Only loads for the id already set through setStudentId; callers must sync the id first.
        if (studentId != currentStudentId) {
            return
        }
        if (!isNetworkAvailable()) {
            offlineEventSource.tryEmit(Unit)
            return
        }
        // A busy session skips the load without any message or offline event.
        if (session.isBusy()) {
            return
        }
        loadingValue.value = true
        failureValue.value = null
        try {
            val report = reportLoader.load(studentId, ScoreFetchBlock(this, studentId, credential, force, null)) as ScoreReport
            // The id may have changed while the load was suspended; a stale report is dropped so
            // it cannot overwrite the new student's state.
            if (studentId == currentStudentId) {
                bestComputedValue.value = report
                updateAvailableTerms()
                signInLogger.invoke(SystemService.SCORE_SYSTEM, ServiceStatus.OK)
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception too, so it must be rethrown here before the
            // generic catch would report a cancelled load as a failure.
            throw e
        } catch (e: LandeviaScoreError) {
            if (studentId == currentStudentId) {
                signInLogger.invoke(SystemService.SCORE_SYSTEM, ServiceStatus.FAILED)
                failureValue.value = when (e) {
                    is LandeviaScoreError.NotAuthenticated -> remoteValue2(R.string.common_not_signed_in)
                    is LandeviaScoreError.RedirectedToSSO -> remoteValue2(R.string.score_error_sign_in_expired)
                    is LandeviaScoreError.InvalidResponse -> remoteValue2(R.string.score_error_invalid_response)
                    is LandeviaScoreError.ParseFailed -> remoteValue2(R.string.score_error_parse_failed)
                }
            }
        } catch (e: Exception) {
            if (studentId == currentStudentId) {
                signInLogger.invoke(SystemService.SCORE_SYSTEM, ServiceStatus.FAILED)
                failureValue.value = e.message ?: remoteValue2(R.string.score_error_load_failed)
            }
        } finally {
            // After a switch, setStudentId has already cleared the flag, and a load for the new id
            // may be running, so the old load must not touch it.
            if (studentId == currentStudentId) {
                loadingValue.value = false
            }
        }
    }

    suspend fun findCourse(grade: CourseGrade): Course? {
        // Returns null when the term has no mapping. The course list is fetched before the code
        // check, so a blank code still costs one lookup.
        val termId: String = CourseTermMapper.map(grade.term) ?: return null
        val courses = resolved(termId)
        val code = grade.code.trim()
        if (code.isEmpty()) {
            return null
        }
        // Both sides are trimmed, so " CS101 " matches "CS101"; the first match wins when course
        // numbers repeat.
        return courses.firstOrNull { it.courseNo.trim() == code }
    }

    fun setStudentId(studentId: String?) {
        if (studentId == currentStudentId) {
            return
        }
        currentStudentId = studentId
        lastRequestedStudentId = null
        // Cancels any load still running for the previous id before the state below is reset.
        loadScope.cancel()
        loadScope = createScope()
        bestComputedValue.value = ScoreReport.EMPTY
        collapsedTermsValue.value = emptySet()
        hasInitializedTerms = false
        failureValue.value = null
        loadingValue.value = false
    }
}
