/*
 * Holds the settings screen's sync state as read-only flows, each backed by a private mutable flow
 * that only this class's methods change, and turns the screen's switch actions into preference
 * writes, scheduled conflict checks and data merges. applyPendingSync takes the request held in
 * pendingSync, rewrites the enabled sync keys, raises the mutation counters, and runs loadSyncData
 * in the session's exclusive job while isMerging reports progress. loadSyncData goes one of two
 * ways. When enabled, it merges and uploads this device's colors, names, assignments and hidden
 * courses; otherwise it fetches the server snapshot and replaces local data of the requested keys
 * with it. answerConflict reaches the same loadSyncData with a freshly fetched snapshot.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.shared.LibraryService
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.libext.courses
import unnamed.SyncConflictData as PendingSyncRequest
import unnamed.CourseOverrideSyncer as CalendarRepository
import unnamed.CloudSyncAccount as AccountRepository
import unnamed.CourseMergeSource as Source
import unnamed.SessionHost
import unnamed.SessionHost as CourseListState
import androidx.lifecycle.ViewModel

/**
 * Manager for course-related synchronization state.
 */
class CourseSyncViewModel(
    @JvmField val appState: CourseListState,
    val todoSync: TodoSync,
    val accountRepository: AccountRepository,
    val libraryService: LibraryService,
    @JvmField val preferences: AppPreferences,
    val appPreferences: AppPreferences,
    val courseTracker: CourseTracker,
    val reminderStore: ReminderStore,
    val loginManager: LoginManager,
    @JvmField val courseRepository: CourseRepository,
    val accountApiRepository: AccountApiRepository,
    val alertStore: AlertStore,
    val semesterCatalog: SemesterCatalog,
    val dataCache: DataCache,
    val syncStatusCalculator: SyncStatusCalculator,
    val libraryPrefs: LibraryPrefs,
    val demoAccountLoader: DemoAccountLoader,
    val courseSyncRepository: CourseSyncRepository2,
    val unsentMarkSyncer: UnsentMarkSyncer,
    val calendarRepository: CalendarRepository,
    val importRepository: ImportedClassTableRepository,
    val conflictDetector: ConflictDetector,
    injectedDependency: InjectedDependency,
    val scope: CoroutineScope,
    val context: Context,
    val tlsPinManager: TlsPinManager,
    val signInCoordinator: SignInCoordinator,
    val signOutCoordinator: SignOutCoordinator,
    /** The settings the settings screen shows (the app state), which its sync switches update. */
    @JvmField val viewModel: SessionHost,
    /** The usage analytics, whose opt-in the settings' analytics switch stores. */
    @JvmField val analytics: AnalyticsLogger,
    /** The backend client the server-push switch needs (F-Droid builds have no push service). */
    @JvmField val networkClient: NetworkClient,
) : ViewModel() {

    /** The app preferences, under the name the settings' sync switches read them by. */
    @JvmField
    val appearance: AppPreferences = appPreferences

    /**
     * Starts with no messages and both flags false; uploadMarked replaces the whole value with
     * each finished check's messages, so messages from an earlier check are not kept.
     */
    private val _conflictState = MutableStateFlow(ConflictData(null, false, false))
    val conflictState: StateFlow<ConflictData> = _conflictState

    init {
        courseRepository.prefs.getBoolean("server_push_user_opt_out", false)
    }

    /**
     * Mirrors courseRepository.pushOptOut through the collector started in the init block below,
     * and holds false until that flow's first value arrives.
     */
    private val _serverPushOptOut = MutableStateFlow(false)
    val serverPushOptOut: StateFlow<Boolean> = _serverPushOptOut

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * replay = 1 keeps the last signal for a collector that subscribes late, and the extra slot
     * with DROP_OLDEST makes tryEmit always succeed without suspending, so a burst of signals
     * keeps only the newest ones.
     */
    private val _events = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    /**
     * This must sit after _serverPushOptOut's declaration, because Kotlin runs property
     * initializers and init blocks in textual order and the field would otherwise still be null
     * here; collection ends when viewModelScope is cleared.
     */
    init {
        courseRepository.pushOptOut
            .onEach { _serverPushOptOut.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Only applyPendingSync consumes this value, and it clears it before doing any work, so a
     * second call with nothing pending returns at once.
     */
    private val _pendingSync = MutableStateFlow<PendingSyncRequest?>(null)
    val pendingSync: StateFlow<PendingSyncRequest?> = _pendingSync

    val accountState = accountRepository.state
    val accountStatus = accountRepository.status

    private val _isMerging = MutableStateFlow(false)
    val isMerging: StateFlow<Boolean> = _isMerging

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    val isCloudSyncActive = accountRepository.isCloudSyncActive
    val courseUpdates = appState.changesRepository.updates

    private val _notice = MutableStateFlow<String?>(null)
    val notice: StateFlow<String?> = _notice

    /**
     * Schedules one sync after the sync switches recorded what to sync (the settings' switch
     * rows): the same scheduled run as [requestSync].
     */
    fun scheduleSync() = requestSync()

    /**
     * The true argument forces the run; the callback only pushes a Unit into events, so collectors
     * of events get a signal and no result data.
     */
    fun requestSync() {
        conflictDetector.schedule({ _events.tryEmit(Unit) }, true)
    }

    /**
     * The server-push switch: on clears the user's opt-out of server push, off stores it
     * ("server_push_user_opt_out", which the push registration and [serverPushOptOut] follow).
     */
    fun setServerPushOn(on: Boolean) {
        // The stored flag is the inverse of the switch: on = true writes false, meaning not opted
        // out. apply() updates the in-memory preferences at once and writes to disk in the
        // background.
        courseRepository.prefs.edit().putBoolean("server_push_user_opt_out", !on).apply()
    }

    /**
     * The option is added to the enabled sync keys only when cloud sync is active and the option
     * is among the eligible keys; otherwise nothing is written. Example: eligible {courses,
     * assignments}, sync active, option "courses" turns enabled {assignments} into {assignments,
     * courses}.
     */
    fun recordCourseSelection(filterOption: String) {
        val isBackendSynced = accountRepository.isCloudSyncActive.value
        val current = signInCoordinator.sessions.accounts.current
        val syncKeySets = appPreferences.syncKeySets
        val enabledKeys = syncKeySets.enabled
        val containsOption = syncKeySets.eligible.read().contains(filterOption)

        if (isBackendSynced && containsOption) {
            enabledKeys.write(enabledKeys.read() + filterOption, current)
        }
    }

    /**
     * Marks a sync kind ("courses", "course_colors", "course_names", "assignments") just switched
     * on: it waits in "pendingConflictCategories" for its conflict check before it syncs again.
     */
    fun markForUpload(kind: String) {
        // The waiting kinds are read and written back with the new kind added. Example: waiting
        // {courses} plus "assignments" stores {courses, assignments}; marking a kind that is
        // already waiting stores the same set again.
        val waiting = PendingConflictCategories(appPreferences).value.resources()
        appPreferences.prefs.edit().putStringSet(PendingConflictCategories.KEY, waiting + kind).apply()
    }

    /**
     * Runs the conflict check over the marked kinds (forced, so a check already running runs it
     * again when done); what it finds is kept in [conflictState] for the settings screen to ask
     * about.
     */
    fun uploadMarked() {
        conflictDetector.schedule({ messages ->
            _conflictState.value = ConflictData(messages, false, false)
        }, true)
    }

    // ── Cloud Sync ──

    fun setCloudSyncEnabled(enabled: Boolean) {
        // prepare runs before either branch. Turning sync off stores cloudSyncEnabled = false
        // before the pending request is applied the disabled way; turning it on writes no
        // preference here.
        CloudSyncToggle.prepare()
        if (enabled) {
            viewModelScope.launch { applyPendingSync(true) }
            return
        }
        appPreferences.putBoolean("cloudSyncEnabled", false)
        viewModelScope.launch { applyPendingSync(false) }
    }

    /**
     * Works like enabling cloud sync without CloudSyncToggle.prepare: it applies whatever request
     * is pending in the uploading direction and does nothing if none is pending.
     */
    fun pullCloudData() {
        viewModelScope.launch { applyPendingSync(true) }
    }

    /**
     * The cloud sync conflict's answer for [kinds], the kinds that waited for their check, over the
     * server's snapshot (loadSyncData): [keepLocal] queues this device's data of those kinds for the
     * server (the courses merged with the server's first), else the server's data replaces it.
     */
    suspend fun answerConflict(kinds: Set<String>, keepLocal: Boolean, signIn: SignIn) {
        // A merge source is built only when the local side wins and courses are among the kinds,
        // and its callback schedules another sync. Otherwise source is null and loadSyncData skips
        // the course merge.
        val source = if (keepLocal && "courses" in kinds) Source(semesterCatalog.availableSemesters()) { requestSync() } else null
        // keepLocal is passed as enabled, so keeping local data takes the upload path and giving
        // it up takes the wipe-and-refill path, each over the snapshot fetched here.
        loadSyncData(PendingSyncRequest(kinds, "", alertStore.fetchSnapshot(signIn)), keepLocal, signIn, source)
    }

    /**
     * With enabled true, it merges courses when a source is given, uploads colors, names and
     * assignment state for the requested keys, and returns. Otherwise it fetches the server
     * snapshot and replaces local data of the requested keys with it. In both directions hidden
     * course keys are written only when "courses" is requested.
     */
    suspend fun loadSyncData(request: PendingSyncRequest, enabled: Boolean, signIn: SignIn, source: Source?) {
        var mergedHiddenKeys: Set<String> = emptySet()
        if (enabled) {
            if (source != null) {
                // The merge's result is the set of hidden course keys to store. It is saved last,
                // either in the assignment sync's final lambda or in the branch below it.
                mergedHiddenKeys = fetchCourseColors(signIn, source, request.snapshot)
            }
            // One revision is read before both uploads, so the color upload and the name upload
            // carry the same revision.
            val revision = calendarRepository.currentRevision()
            if ("course_colors" in request.keys) {
                // A course is uploaded only if it has both a custom color and a moodle id;
                // mapNotNull skips a course that lacks either.
                val colors = dataCache.courses().mapNotNull { course ->
                    course.customColorHex?.let { colorHex ->
                        course.moodleIdNumber?.let { moodleIdNumber ->
                            CourseCustomization(moodleIdNumber, colorHex)
                        }
                    }
                }
                calendarRepository.uploadCustomizations(colors, revision, signIn)
            }
            if ("course_names" in request.keys) {
                // Maps course number to moodle id; if two courses share a number, toMap keeps the
                // last pair.
                val moodleIds = dataCache.courses().mapNotNull { course ->
                    course.moodleIdNumber?.let { moodleIdNumber -> course.courseNo to moodleIdNumber }
                }.toMap()
                val names = ArrayList<CourseCustomization>()
                // Fields of a course without a moodle id are dropped, as are fields with empty
                // values. Example: fields {name: "Algebra", room: ""} for a course with id 7
                // upload only the name entry, tagged with id 7.
                for ((courseNo, fields) in dataCache.customFields()) {
                    val moodleIdNumber = moodleIds[courseNo]
                    names.addAll(
                        if (moodleIdNumber == null) {
                            emptyList()
                        } else {
                            fields.filter { it.value.isNotEmpty() }
                                .map { (field, value) ->
                                    CourseCustomization(moodleIdNumber, value = value, field = field)
                                }
                        }
                    )
                }
                calendarRepository.uploadCustomizations(names, revision, signIn)
            }
            if ("assignments" in request.keys) {
                // The last lambda saves the merged hidden keys when courses were requested, so
                // with assignments requested that save goes through syncAssignments rather than
                // the branch below.
                syncAssignments(
                    request,
                    { unsentMarkSyncer.discardPending(signIn) },
                    { appPreferences.isAssignmentSyncEnabled() },
                    { dataCache.courses() },
                    { alertStore.fetchSnapshot(signIn) },
                    { courseSyncRepository.reconcileAssignments(null, signIn) },
                    {
                        if ("courses" in request.keys) {
                            dataCache.saveHiddenCourseKeys(mergedHiddenKeys, signIn)
                        }
                    }
                )
            } else if ("courses" in request.keys) {
                dataCache.saveHiddenCourseKeys(mergedHiddenKeys, signIn)
            }
            // Returning here keeps the upload path away from the wipe below and from the final
            // reconcile.
            return
        }

        // The snapshot is fetched before anything is wiped. If the fetch fails, the local data
        // stays as it was, and only the reconcile below still runs, with a null snapshot.
        val snapshot = try {
            alertStore.fetchSnapshot(signIn)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; only other failures turn into
            // a null snapshot.
            throw e
        } catch (e: Exception) {
            null
        }
        if (snapshot != null) {
            // With sync disabled, local state for each requested key is wiped first, then refilled
            // from the server snapshot fetched above.
            if ("courses" in request.keys) {
                dataCache.saveHiddenCourseKeys(emptySet(), signIn)
            }
            if ("course_names" in request.keys) {
                dataCache.saveCustomFields(emptyMap(), signIn)
            }
            // Gets all requested keys, not only colors and names, so clearing is left to the
            // repository for each key.
            calendarRepository.clearCustomizations(request.keys, signIn)
            if ("assignments" in request.keys) {
                // Unsent marks are dropped together with the stored completed and dismissed sets,
                // which the snapshot's assignment sets refill below.
                unsentMarkSyncer.discardPending(signIn)
                dataCache.saveAssignmentStates(emptySet(), emptySet(), signIn)
            }

            if ("courses" in request.keys) {
                // Semesters come from both the server's courses and the catalog, with blanks
                // dropped, in a sorted set so each appears once and in order.
                val semesters = (snapshot.remoteCourses.map { it.semester } + semesterCatalog.availableSemesters())
                    .filterTo(sortedSetOf()) { !it.isBlank() }
                val coursesBySemester = semesters.associateWith { semester ->
                    dataCache.coursesFor(semester).map { it.courseNo }
                }
                val remoteCourses = snapshot.remoteCourses
                val missingBySemester = buildMap<String, Set<String>> {
                    // A semester counts only if both the server and this device list courses in
                    // it; when either side is empty nothing is hidden for that semester.
                    for ((semester, localCourseNos) in coursesBySemester.toSortedMap()) {
                        val matching = remoteCourses.filter { remote ->
                            if (remote.semester != semester) {
                                false
                            } else {
                                // Example: semester "AB12", courseNo "X1", fullCode "AB12X1" has
                                // the prefix form, so it matches only because "AB12" equals the
                                // semester ignoring case; "CD34X1" under "AB12" is dropped. A null
                                // or differently shaped code matches on semester alone.
                                val fullCode = remote.fullCode
                                // A full code made of a 4-character semester prefix plus the course number
                                // must carry the same semester.
                                if (semester.length == 4 && fullCode != null && fullCode.length > 4 &&
                                    fullCode == fullCode.take(4) + remote.courseNo
                                ) {
                                    fullCode.take(4).equals(semester, ignoreCase = true)
                                } else {
                                    true
                                }
                            }
                        }
                        val remoteCourseNos = matching.mapTo(LinkedHashSet()) { it.courseNo }
                        val localSet = localCourseNos.toSet()
                        if (remoteCourseNos.isNotEmpty() && localSet.isNotEmpty()) {
                            // Local courses the server doesn't list. Example: local {A, B, C}
                            // against server {A, C} records {B} for that semester.
                            val missing = localSet - remoteCourseNos
                            if (missing.isNotEmpty()) {
                                put(semester, missing)
                            }
                        }
                    }
                }
                if (missingBySemester.isNotEmpty()) {
                    // Reads the hidden keys back, which were just emptied above, and adds each
                    // missing course as "semester:courseNo", so those courses end up hidden.
                    var hiddenKeys = dataCache.hiddenCourseKeys()
                    for ((semester, courseNos) in missingBySemester) {
                        for (courseNo in courseNos) {
                            hiddenKeys = hiddenKeys + "$semester:$courseNo"
                        }
                    }
                    dataCache.saveHiddenCourseKeys(hiddenKeys, signIn)
                }
            }
            // firstOrNull takes the first override per course number, so a later override for the
            // same course is ignored. Only colors come from overrides; with just course_names
            // requested, the courses are saved unchanged.
            if (("course_colors" in request.keys || "course_names" in request.keys) &&
                snapshot.overrides.isNotEmpty()
            ) {
                val courses = dataCache.courses().map { course ->
                    val override = snapshot.overrides.firstOrNull { it.courseNo == course.courseNo }
                    var updated = course
                    if (override != null && "course_colors" in request.keys) {
                        val colorHex = override.colorHex
                        if (colorHex != null) {
                            updated = course.copy(customColorHex = colorHex)
                        }
                    }
                    updated
                }
                // All cached courses are written back under the current semester.
                dataCache.saveCourses(dataCache.currentSemester(), courses, signIn)
            }
            if ("course_names" in request.keys) {
                dataCache.updateCustomFields(signIn) { snapshot.customFields }
            }
            if ("assignments" in request.keys) {
                dataCache.saveAssignmentStates(snapshot.completedAssignments, snapshot.dismissedAssignments, signIn)
            }
        }
        // This also runs in the disabled path when the snapshot fetch failed, and then it passes a
        // null snapshot; it needs assignment sync to be on.
        if ("assignments" in request.keys && appPreferences.isAssignmentSyncEnabled()) {
            courseSyncRepository.reconcileAssignments(snapshot, signIn)
        }
    }

    /**
     * The pending request is taken and cleared before anything else, so a repeated call finds
     * nothing to apply.
     */
    fun applyPendingSync(enabled: Boolean) {
        val pending = _pendingSync.value ?: return
        val currentAuth = signInCoordinator.sessions.accounts.current
        _pendingSync.value = null

        // Example: pending {courses, foo} with foo not in SyncKeys.supported, local {courses,
        // assignments}: remote {courses}, local-only {assignments}, written {courses,
        // assignments}. Local-only is computed against all pending keys, supported or not.
        val remoteKeys = pending.keys.filterTo(LinkedHashSet()) { it in SyncKeys.supported }
        val enabledKeys = appPreferences.syncKeySets.enabled
        val localKeys = enabledKeys.read()
        val localOnlyKeys = localKeys - pending.keys.toSet()
        val mergesAssignments = "assignments" in remoteKeys
        // True only when enabling with courses pending; otherwise remoteColors is null and
        // loadSyncData does no course merge.
        val fetchCourses = enabled && "courses" in pending.keys
        val availableSemesters = semesterCatalog::availableSemesters
        val onSemesterLocked = { requestSync() }
        val remoteColors = if (fetchCourses) Source(availableSemesters(), onSemesterLocked) else null

        enabledKeys.write(remoteKeys + localOnlyKeys, currentAuth)

        val mutations = conflictDetector.mutations
        // Both counters rise under the mutations object's lock, so code that locks it sees them
        // change together.
        synchronized(mutations) {
            mutations.localMutations++
            mutations.revision++
        }

        // Keys that only this device had need their own sync, so one is scheduled.
        if (localOnlyKeys.isNotEmpty()) requestSync()

        val sessions = signInCoordinator.sessions
        val onStart = { _isMerging.value = true }
        val load: suspend () -> Unit = { loadSyncData(pending, enabled, currentAuth, remoteColors) }
        val onFinish = { _isMerging.value = false }
        val afterSync: suspend () -> Unit = {
            if (mergesAssignments) {
                courseSyncRepository.reconcileAssignments(null, currentAuth)
            }
        }
        // The load runs in the job returned by runExclusive for this account; isMerging turns true
        // inside that job, right before loading.
        val syncJob = sessions.runExclusive(currentAuth) {
            onStart()
            load()
        }
        // join returns once the job completes, normally or not, so isMerging is always cleared and
        // the assignment reconcile runs only after the load.
        scope.launch {
            syncJob.join()
            onFinish()
            afterSync()
        }
    }

    /**
     * Gathers what mergeCourses needs: each semester's cached courses, the hidden keys, a merge
     * context at the current revision, and custom fields only when course-name sync is on.
     * cachedSemesters is taken once, so the predicate answers from the cache as it was at call
     * time. loadSyncData stores the result as hidden course keys.
     */
    suspend fun fetchCourseColors(signIn: SignIn, source: Source, snapshot: PendingRequest2): Set<String> {
        val semesters = source.semesters
        val cachedSemesters = semesters.filterTo(LinkedHashSet()) { dataCache.hasCachedCourses(it) }
        val revision = calendarRepository.currentRevision()
        val coursesBySemester = semesters.map { semester -> semester to dataCache.coursesFor(semester) }
        val hiddenCourseKeys = dataCache.hiddenCourseKeys()
        val mergeContext = CourseMergeContext(
            accountApiRepository,
            appPreferences,
            calendarRepository,
            signIn,
            revision,
            dataCache,
            importRepository
        )
        val customFields = if (!appPreferences.isCourseNamesSyncEnabled()) {
            emptyMap()
        } else {
            dataCache.customFields()
        }
        return mergeCourses(
            coursesBySemester,
            hiddenCourseKeys,
            mergeContext,
            customFields,
            { it in cachedSemesters },
            source,
            { requestSync() },
            snapshot,
            { signIn },
            CourseMergePolicy.DEFAULT
        )
    }

    fun setAppLanguage(tag: String) {
        val appState = this.appState
        // The tag is normalized before comparing, so a tag that normalizes to the current language
        // returns without writing, emitting or changing the locale.
        val normalized = LanguageTags.normalize(tag)
        val appLanguage = appState.appLanguage
        if (appLanguage.value == normalized) {
            return
        }
        appLanguage.value = normalized
        val storedPreferences = appState.preferences
        // Normalized again before storing; languageChanges fires only when the stored value
        // differs from the previous preference, while the in-memory value and the app locale
        // follow every change.
        val stored = LanguageTags.normalize(normalized)
        val previous = storedPreferences.appLanguage()
        storedPreferences.prefs.edit().putString("appLanguage", stored).apply()
        if (stored != previous) {
            storedPreferences.languageChanges.tryEmit(Unit)
        }
        LanguageTags.applyToApp(normalized)
    }

    // ── School account ──

    /** True while the school account is signed in (the sign-in's state). */
    @Suppress("UNCHECKED_CAST")
    val landeviaSignedIn: StateFlow<Boolean>
        get() = signOutCoordinator.accountRepository.preferences.stateHolder as StateFlow<Boolean>

    /** The signed-in school account's student id. */
    val landeviaStudentId: String?
        get() = signOutCoordinator.accountRepository.preferences.getUsername()

    /** The last school sign-in's error message, or null (the settings screen's snackbar shows it). */
    val landeviaSignInError: StateFlow<String?>
        get() = signOutCoordinator.accountRepository.preferences.errorMessage

    /** Clears the school sign-in's error once the settings screen has shown it. */
    fun clearLandeviaSignInError() {
        // Clearing the error keeps the snackbar from showing the same message again.
        signOutCoordinator.accountRepository.preferences.clearError()
    }

    /** What only this device holds, shown for the sign-out's confirmation; null while none is asked. */
    private val _signOutItems = MutableStateFlow<Set<CloudSyncStatus>?>(null)
    /**
     * Non-null while the sign-out confirmation is open; the set lists what only this device holds.
     */
    val signOutItems: StateFlow<Set<CloudSyncStatus>?> = _signOutItems

    /** The school row's sign-out: asks for the confirmation, listing what only this device holds. */
    fun requestLandeviaSignOut() {
        // The status is computed in viewModelScope, and the confirmation appears once the value is
        // no longer null.
        viewModelScope.launch { _signOutItems.value = syncStatusCalculator.computeSyncStatus() }
    }

    fun dismissLandeviaSignOut() {
        // Null closes the confirmation without signing out.
        _signOutItems.value = null
    }

    fun confirmLandeviaSignOut() {
        // The confirmation is closed before the sign-out starts, and the app state is marked
        // signed out right after.
        _signOutItems.value = null
        signOutCoordinator.handleSignOutReason(ResetMode.SCHOOL)
        appState.signedInState.value = false
    }
}
