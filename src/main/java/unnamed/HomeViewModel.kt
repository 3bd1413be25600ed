/*
 * Holds the home screen's state: the home section layout restored from preferences, the enrolled
 * courses and assignments, and the completed, ignored and course-level completion sets, from which
 * derived flows compute the visible list, the course-completed ids and an all-done flag. Data
 * enters through refresh, reloadFromCache, reloadCourses and syncAndRepublish. Each reads courses
 * and assignments from the cache, pulling from the backend first where needed, registers the
 * non-hidden courses in CourseRegistry and hands the result to applyData. toggleMark changes the
 * mark sets, queues a MarkRequest that the channel consumer in init turns into a backend pull, and
 * enqueues the mark with unsentMarkSyncer. Collectors started in init republish assignments when
 * completion or ignored sets change, reload from the cache after a full sync, and request a full
 * refresh on sign-in and once at start-up.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.AssignmentFilter
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInBound
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import com.google.gson.JsonArray as JsonList
import com.google.gson.JsonObject as JsonMap
import com.google.gson.internal.bind.JsonTreeReader as JsonNodeReader
import com.google.gson.reflect.TypeToken as TypeKey
import unnamed.libext.put
import unnamed.libext.asList
import unnamed.libext.elements
import com.google.gson.JsonParser.parseString as parseJson
import androidx.lifecycle.ViewModel as CloseableHolder
import unnamed.libext.scopeOf
import unnamed.libext.launchTask
import unnamed.libext.scoped
import unnamed.libext.mutableState
import unnamed.libext.holdState
import unnamed.libext.eagerly
import unnamed.libext.CombinedFlow
import unnamed.libext.CombinedFlows
import unnamed.libext.TickFlow
import unnamed.libext.sharedEvents
import unnamed.libext.readOnly
import unnamed.libext.offer
import unnamed.libext.newChannel
import unnamed.SectionOrder.appendSection
import kotlinx.coroutines.flow.SharingStarted as StartPolicies
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow as Overflow
import unnamed.AnalyticsLogger as AnalyticsTracker
import kotlinx.coroutines.Job as ErrorHandlingJob
import unnamed.SignInController as AccountRepository
import kotlinx.coroutines.flow.StateFlow as SignedInFlow
import unnamed.HomeRevisionPoll as PollLoop
import unnamed.CourseColorSync as CourseColorManager

// ── HomeViewModel ─────────────────────────────────────────────────────────────

class HomeViewModel(
    val networkConnectivity: NetworkConnectivityChecker,
    val accountRepository: AccountRepository,
    val cache: DataCache,
    val gradeRules: GradeRules,
    val networkClient: NetworkClient,
    val classroomStore: ClassroomStore,
    val appPreferences: AppPreferences,
    val colorManager: CourseColorManager,
    val semesterCatalog: SemesterCatalog,
    val courseChangesRepository: CourseChangesRepository,
    val academicCalendarRepository: AcademicCalendarRepository,
    val analyticsTracker: AnalyticsTracker,
    val courseRepository: CourseRepository,
    val alertStore: AlertStore,
    val apiClientProvider: ApiClientProvider,
    val authRepository: AuthRepository,
    val unsentMarkSyncer: UnsentMarkSyncer,
    val clock: TimeSource,
    val conflictDetector: ConflictDetector,
    val lockedFlag: LockedFlag,
    val courseAddSyncer: CourseAddSyncer,
    val dataStore: CourseChangesRepository,
) : CloseableHolder() {

    var toggleCount = 0
    var autoSyncEnabled = false
    @JvmField
    var syncJob: ErrorHandlingJob? = null
    @JvmField
    var lastSyncMillis: Long = 0
    @JvmField
    var pendingFlag = false

    val uiState = HomeUiState()

    // ── Sections ─────────────────────────────────────────────────────────────

    val homeSectionsFlow: MutableState2<List<HomeSection>> = mutableState(
        run {
            // The saved layout is JSON under "homeSections"; when nothing is saved the defaults
            // are used.
            val json = appPreferences.prefs.getString("homeSections", null)
            val gson = appPreferences.gson
            if (json == null) {
                HomeSection.defaults()
            } else {
                // The raw JSON tree is filtered before the whole list is converted, so that one
                // bad entry drops only itself; any exception still falls back to the defaults.
                try {
                    val sanitized = JsonList()
                    // Sections whose type is no longer known are dropped.
                    val sections = parseJson(json).asList().elements
                        .filterIsInstance<JsonMap>()
                        .filter { section ->
                            section.get("type")?.let {
                                // A section is kept only when its "type" value gives a non-null
                                // result here; a section without "type" is dropped as well.
                                gson.a(JsonNodeReader(it), TypeKey.get(HomeSection.HomeSectionType::class.java))
                            } != null
                        }
                    // Each kept section has "widgets" replaced by a new array holding only the
                    // kept widget objects; a missing or non-array value becomes an empty array.
                    for (section in sections) {
                        val widgets = JsonList()
                        val rawWidgets = section.get("widgets")
                        if (rawWidgets is JsonList) {
                            // Widgets whose feature is no longer known are dropped.
                            rawWidgets.asList().elements
                                .filterIsInstance<JsonMap>()
                                .filter { widget ->
                                    widget.get("feature")?.let {
                                        gson.a(JsonNodeReader(it), TypeKey.get(AppFeature::class.java))
                                    } != null
                                }
                                .forEach { widgets.add(it) }
                        }
                        section.put(widgets, "widgets")
                        sanitized.add(section)
                    }
                    // After conversion, order is rewritten from list position, so saved order
                    // values are ignored: three sections saved with orders 5, 2, 9 become 0, 1, 2
                    // in their stored sequence. A null or empty result falls back to the defaults.
                    @Suppress("UNCHECKED_CAST")
                    val parsed = gson.a(
                        JsonNodeReader(sanitized),
                        TypeKey.get(object : TypeKey<List<HomeSection>>() {}.type)
                    ) as List<HomeSection>?
                    parsed?.mapIndexed { index, section -> section.copy(order = index) }
                        ?.ifEmpty { HomeSection.defaults() }
                        ?: HomeSection.defaults()
                } catch (e: Exception) {
                    HomeSection.defaults()
                }
            }
        }
    )

    val sectionsState = homeSectionsFlow

    // ── Course state ─────────────────────────────────────────────────────────

    val enrolledCoursesFlow = mutableState<List<Course>>(emptyList())
    val enrolledCoursesState = enrolledCoursesFlow

    val assignmentsFlow = mutableState<List<Assignment>>(emptyList())

    /**
     * Ids of assignments toggled through toggleMark, also given to markState as its pending ids;
     * this class only adds to it.
     */
    val courseIdSet: LinkedHashSet<String> = LinkedHashSet()

    val selectedCoursesFlow = mutableState<Set<String>>(emptySet())
    val selectedCoursesState = selectedCoursesFlow

    val filterFlow = mutableState<Set<String>>(emptySet())
    val filterState = filterFlow

    val courseColorOverridesFlow = mutableState<Set<String>>(emptySet())

    /**
     * Ids completed only through course-level keys, since the explicit set is passed empty; each
     * change triggers a republish from init.
     */
    val autoCompletedIds = holdState(
        CombinedFlow(assignmentsFlow, courseColorOverridesFlow) { assignments, keys ->
            effectiveCompletedIds(assignments, emptySet(), keys)
        },
        scopeOf(this),
        StartPolicies.eagerly,
        emptySet<String>(),
    )

    // ── Session ────────────────────────────────────────────────────────────────

    val markState = MarkSyncState().also {
        // The mark state is wired to this class's own completed, ignored and course-key flows,
        // course list and pending-id set; pullFromBackend passes it to authRepository.pull. The
        // revision starts at 0 and pollRevision sets it.
        it.completedIds = selectedCoursesState
        it.ignoredIds = filterState
        it.completedCourseKeys = courseColorOverridesFlow
        it.courses = enrolledCoursesState
        it.pendingIds = courseIdSet
        it.revision = SignInBound(0L)
    }

    val auxItemsFlow = mutableState(emptyList<Any>())

    /**
     * Number of pullFromBackend calls in progress: raised on entry, lowered in finally, and read
     * by pollRevisionWith.
     */
    val requestCounter = AtomicInteger(0)

    // ── Assignment filter ────────────────────────────────────────────────────

    val assignmentFilterFlow = mutableState(appPreferences.assignmentFilter())
    val assignmentFilterState = assignmentFilterFlow

    /**
     * Starts from the stored filter; the collector in init keeps it in step with
     * assignmentFilterFlow afterwards.
     */
    val showingIgnoredFlow = mutableState(appPreferences.assignmentFilter() == AssignmentFilter.IGNORED)
    val showingIgnored = showingIgnoredFlow

    // ── Tick ─────────────────────────────────────────────────────────────────

    val clockSource = AppClock::nowMillis

    /**
     * Restart source for the minute ticks combined into visibleAssignments.
     */
    val tickFlow = mutableState(0)

    // ── UI State ──────────────────────────────────────────────────────────────

    val visibleAssignments = run {
        val minuteTicks = TickFlow(TaipeiClock.minuteTicksRestartedBy(tickFlow, { clockSource() }))
        val completion = CombinedFlow(selectedCoursesState, courseColorOverridesFlow) { ids, keys -> ids to keys }
        holdState(
            CombinedFlows(arrayOf(assignmentsFlow, completion, filterState, assignmentFilterState, minuteTicks)) { values ->
                @Suppress("UNCHECKED_CAST")
                val assignments = values[0] as List<Assignment>
                @Suppress("UNCHECKED_CAST")
                val ignored = values[2] as Set<String>
                // An assignment shows when its ignored state matches the filter: ignored = {a} and
                // list [a, b] give [a] with IGNORED and [b] with any other filter.
                val showIgnored = values[3] == AssignmentFilter.IGNORED
                assignments.filter { (it.assignmentId in ignored) == showIgnored }
            },
            scopeOf(this),
            StartPolicies.eagerly,
            emptyList<Assignment>(),
        )
    }

    val allDone = holdState(
        CombinedFlows(arrayOf(assignmentsFlow, selectedCoursesState, courseColorOverridesFlow)) { values ->
            @Suppress("UNCHECKED_CAST")
            val assignments = values[0] as List<Assignment>
            @Suppress("UNCHECKED_CAST")
            val done = effectiveCompletedIds(assignments, values[1] as Set<String>, values[2] as Set<String>)
            // True only for a non-empty list whose every id is completed explicitly or through a
            // completed course key; an empty list gives false, so the all-done event never fires
            // with no assignments.
            assignments.isNotEmpty() && assignments.all { it.assignmentId in done }
        },
        scopeOf(this),
        StartPolicies.eagerly,
        false,
    )

    /**
     * Capacity Int.MAX_VALUE, so toggleMark's offer is not refused for a full buffer; the single
     * consumer in init handles requests one at a time in order.
     */
    val markRequests = newChannel<MarkRequest>(Int.MAX_VALUE)

    val refreshingFlow = mutableState(false)
    val refreshing = refreshingFlow

    val refreshRunner = SerialRunner(scopeOf(this))

    /**
     * refresh stamps lastMillis at its start and isFetchDue compares the elapsed time against
     * windowMillis.
     */
    val syncThrottle = Throttle(HomeSyncDefaults.throttleWindow) { AppClock.nowMillis() }

    val busyFlow = mutableState(false)
    val busy = busyFlow

    val signedIn = accountRepository.signedIn

    val preferenceChanges = appPreferences.changes

    val eventsFlow = sharedEvents<Unit>(1, 1, Overflow.DROP_OLDEST)
    val events = readOnly(eventsFlow)

    val syncFinished = sharedEvents<Unit>(1, 1, Overflow.DROP_OLDEST)

    init {
        // Each time signedIn emits true, a full refresh is requested.
        launchTask(scopeOf(this)) { signedIn.collect { if (it) requestRefresh() } }
        launchTask(scopeOf(this)) { preferenceChanges.collect { reloadCourses() } }
        // Started UNDISPATCHED so collection begins at once in the constructor's thread, keeping
        // showingIgnoredFlow aligned from the start.
        launchTask(scopeOf(this), start = CoroutineStart.UNDISPATCHED) {
            assignmentFilterFlow.collect { showingIgnoredFlow.value = it == AssignmentFilter.IGNORED }
        }
        // Only the signIn captured at toggle time is read from each request; the id and status are
        // not used here.
        launchTask(scopeOf(this)) { for (request in markRequests) pullFromBackend(request.signIn) }
        launchTask(scopeOf(this)) {
            // Republishes the current assignments rather than the emitted set.
            autoCompletedIds.collect {
                if (appPreferences.isPublishEnabled()) publishAssignments(assignmentsFlow.value, null)
            }
        }
        // After a full refresh with a signed-in account, the cache is read again into every state
        // set.
        launchTask(scopeOf(this)) { syncFinished.collect { reloadFromCache() } }
        launchTask(scopeOf(this)) { refreshing.collect { busyFlow.value = it as Boolean } }
        // Each time allDone emits true, a Unit event is offered to the public events.
        launchTask(scopeOf(this)) { allDone.collect { if (it) eventsFlow.offer(Unit) } }
        launchTask(scopeOf(this)) {
            filterState.collect {
                if (appPreferences.isPublishEnabled()) publishAssignments(assignmentsFlow.value, null)
            }
        }
    }

    // ── Poll loop ────────────────────────────────────────────────────────────

    val pollLoop = PollLoop(scopeOf(this), ::pollRevision) { refresh(false) }

    init {
        // Start-up full refresh; like the sign-in collector, it goes through refreshRunner.
        launchTask(scopeOf(this)) { requestRefresh() }
    }

    fun completedIdsFor(list: List<Assignment>): Set<String> =
        effectiveCompletedIds(list, selectedCoursesFlow.value, courseColorOverridesFlow.value)

    /**
     * Null courses become an empty list; with republish on and publishing enabled, the given list
     * is published under signIn. The stale flag of courseChangesRepository is cleared in every
     * case.
     */
    fun applyData(
        courses: List<Course>?,
        assignments: List<Assignment>,
        republish: Boolean = true,
        signIn: SignIn? = null,
    ) {
        enrolledCoursesFlow.value = courses.orEmpty()
        assignmentsFlow.value = assignments
        if (republish && appPreferences.isPublishEnabled()) {
            publishAssignments(assignments, signIn)
        }
        courseChangesRepository.setStale(false)
    }

    /**
     * A new section gets a random UUID id; appendSection builds the list and updateSections stores
     * it.
     */
    fun addSection(type: HomeSection.HomeSectionType, s: String) {
        val current = homeSectionsFlow.value
        updateSections(appendSection(current, UUID.randomUUID().toString(), type, s))
    }

    suspend fun refresh(full: Boolean) {
        // The throttle is stamped at the start, so isFetchDue measures from when a refresh began,
        // not when it ended.
        syncThrottle.lastMillis = syncThrottle.clock()
        if (full) {
            lastSyncMillis = System.currentTimeMillis()
        }
        refreshingFlow.value = true
        try {
            var courses = currentTermCourses()
            var assignments = cache.loadAssignments()
            // A full refresh pulls from the backend and then reads courses and assignments again,
            // so the pulled data replaces the earlier cache reads.
            if (full) {
                scoped {
                    pullFromBackend(signInNow())
                    courses = currentTermCourses()
                    assignments = cache.loadAssignments()
                }
            }
            // The registry gets only courses whose number is not hidden, while applyData receives
            // the full list.
            CourseRegistry.update(courses.orEmpty().filter { course -> course.courseNo !in hiddenCourseNos() })
            applyData(courses, assignments)
            // Only a full refresh marks the cache fresh and, when signed in, triggers the reload
            // from cache in init.
            if (full) {
                cache.markFresh()
                if (accountRepository.signedIn.value) {
                    syncFinished.offer(Unit)
                }
            }
        } finally {
            // Cleared in finally so a failing refresh does not leave refreshing, and with it busy,
            // set.
            refreshingFlow.value = false
        }
    }

    /** True when the last refresh started at least the throttle window ago. */
    fun isFetchDue(): Boolean = syncThrottle.clock() - syncThrottle.lastMillis >= syncThrottle.windowMillis

    /** The main screen's start-up refresh: a full refresh (with the backend pull) when [full], else from the cache. */
    fun startupRefresh(full: Boolean): ErrorHandlingJob = launchTask(scopeOf(this)) { refresh(full) }

    suspend fun requestRefresh() {
        refreshRunner.run { refresh(true) }
    }

    suspend fun hiddenCourseNos(): Set<String> {
        val semester = gradeRules.currentSemester()
        // Maps the stored hidden course keys with CourseKeys.forStudent for the current semester.
        return CourseKeys.forStudent(semester, cache.loadHiddenCourseKeys())
    }

    /**
     * Union of the explicit ids and the ids of assignments whose course number is in the course
     * numbers derived from the keys: completed {a1}, keys giving {C2}, assignments a1 (C1), a2
     * (C2), a3 (C2) yield {a1, a2, a3}.
     */
    fun effectiveCompletedIds(
        list: List<Assignment>,
        completed: Set<String>,
        completedCourseKeys: Set<String>,
    ): Set<String> {
        val semester = gradeRules.currentSemester()
        // With no course keys no lookup is done and the result is just completed.
        val derived: Set<String> = if (completedCourseKeys.isEmpty()) {
            emptySet()
        } else {
            list.asSequence()
                .filter { it.courseNo in CourseKeys.forStudent(semester, completedCourseKeys) }
                .mapTo(LinkedHashSet()) { it.assignmentId }
        }
        return completed + derived
    }

    fun updateSections(list: List<HomeSection>) {
        // Identity check: the same list instance is neither re-emitted nor saved again, while an
        // equal but distinct list is still saved.
        if (list === homeSectionsFlow.value) return
        homeSectionsFlow.value = list
        appPreferences.prefs.edit().putString("homeSections", appPreferences.gson.i(list)).apply()
    }

    suspend fun pollRevision(): PollOutcome {
        val outcome = pollRevisionWith(
            { accountRepository.signedIn.value },
            networkConnectivity::isAvailable,
            apiClientProvider::signInIfSignedOut,
            alertStore::fetchRevision,
            alertStore::fetchChanges,
            { lastSyncMillis },
            markState.revision::set,
            ::signInNow,
            requestCounter::get,
            authRepository::sendWhatWaits,
            ::syncAndRepublish,
        )
        // Only an UNCHANGED poll clears detected conflicts and schedules a send for the current
        // sign-in; every outcome is returned as is.
        if (outcome == PollOutcome.UNCHANGED) {
            conflictDetector.clear()
            authRepository.scheduleSend(signInNow())
        }
        return outcome
    }

    suspend fun pullFromBackend(signIn: SignIn) {
        requestCounter.incrementAndGet()
        try {
            // The counter is lowered in finally, so a failing pull does not leave it raised.
            authRepository.pull(markState, signIn, false)
        } finally {
            requestCounter.decrementAndGet()
        }
    }

    suspend fun reloadCourses() {
        if (!accountRepository.signedIn.value) return
        val signIn = signInNow()
        val courses = currentTermCourses()
        // Courses are loaded before this check; if the sign-in changed meanwhile nothing is
        // applied. Assignments stay as they are and are not republished.
        if (signIn.isCurrent()) {
            CourseRegistry.update(courses.orEmpty().filter { course -> course.courseNo !in hiddenCourseNos() })
            applyData(courses, assignmentsFlow.value, republish = false)
        }
    }

    suspend fun reloadFromCache() {
        if (!accountRepository.signedIn.value) return
        val signIn = signInNow()
        val courses = currentTermCourses()
        val assignments = cache.loadAssignments()
        val completed = cache.loadCompletedIds()
        val ignored = cache.loadIgnoredIds()
        val completedCourseKeys = cache.loadCompletedCourseKeys()
        // The three sets are written only inside ifCurrent; if it returns null, the method returns
        // without applying courses or assignments.
        signIn.ifCurrent<Unit> {
            selectedCoursesFlow.value = completed
            filterFlow.value = ignored
            courseColorOverridesFlow.value = completedCourseKeys
        } ?: return
        CourseRegistry.update(courses.orEmpty().filter { course -> course.courseNo !in hiddenCourseNos() })
        applyData(courses, assignments, signIn = signIn)
    }

    fun publishAssignments(list: List<Assignment>, signIn: SignIn?) {
        val completed = completedIdsFor(list)
        val ignored = filterFlow.value
        // Only visible assignments are published, judged against the effective completed ids and
        // the ignored set.
        val visible = list.filter { AssignmentVisibility.isVisible(it, completed, ignored) }
        // The callback reports whether signIn is still current and treats a null signIn as
        // current.
        classroomStore.publish(visible, appPreferences.publishedCourseKeys()) { signIn?.isCurrent() ?: true }
    }

    // Has no effect.
    fun setSessionEnabled(value: Boolean) {
    }

    fun signInNow(): SignIn = apiClientProvider.session.store.current

    suspend fun syncAndRepublish() {
        val signIn = signInNow()
        pullFromBackend(signIn)
        val courses = currentTermCourses().orEmpty().filter { course -> course.courseNo !in hiddenCourseNos() }
        val assignments = cache.loadAssignments()
        // The pull and cache reads happen first; if the sign-in changed meanwhile, nothing is
        // applied and the cache is not marked fresh.
        if (!signIn.isCurrent()) return
        CourseRegistry.update(courses)
        applyData(courses, assignments, signIn = signIn)
        cache.markFresh()
    }

    /**
     * Flips the assignment in marked; when it becomes marked it also leaves cleared. An unmarked
     * id with status "done" joins marked, leaves cleared and sends "done"; a marked id leaves
     * marked and sends "none".
     */
    fun toggleMark(
        assignment: Assignment,
        marked: MutableState2<Set<String>>,
        cleared: MutableState2<Set<String>>,
        status: String,
    ) {
        val signIn = signInNow()
        val assignmentId = assignment.assignmentId
        toggleCount++
        val wasMarked = assignmentId in marked.value
        // wasMarked is read once before the loop; compareAndSet retries until the update lands on
        // the current set, so concurrent writes are not lost.
        while (true) {
            val current = marked.value
            if (marked.compareAndSet(current, if (wasMarked) current - assignmentId else current + assignmentId)) break
        }
        if (!wasMarked) {
            while (true) {
                val current = cleared.value
                if (cleared.compareAndSet(current, current - assignmentId)) break
            }
        }
        val sentStatus = if (wasMarked) "none" else status
        markRequests.offer(MarkRequest(assignmentId, sentStatus, signIn))
        if (appPreferences.isPublishEnabled()) {
            publishAssignments(assignmentsFlow.value, null)
        }
        courseIdSet.add(assignmentId)
        pollLoop.poke()
        // The unsent-mark entry is enqueued in its own coroutine with the same status and sign-in
        // as the mark request.
        launchTask(scopeOf(this)) { unsentMarkSyncer.enqueue(assignmentId, sentStatus, signIn) }
    }

    /** The signed-in state as a flow: the sign-in controller's state holder (the flow its isSignedIn() reads). */
    @Suppress("UNCHECKED_CAST")
    /**
     * The courses of the term today falls in, as the timetable sync stores them per term (null
     * when none are stored); the class reminders and widget boundaries read the same (SyncRunner).
     */
    private suspend fun currentTermCourses(): List<Course>? =
        cache.loadCourses(TermKeys.keyFor(academicCalendarRepository.calendar(), AppClock.localDateTime().toLocalDate()))

    private val AccountRepository.signedIn: SignedInFlow<Boolean>
        get() = stateHolder as SignedInFlow<Boolean>

    /**
     * The courses whose assignments are published: the course numbers in the course registry,
     * which the refreshes fill with the shown (not hidden) courses. Empty (nothing registered yet)
     * publishes every course's assignments.
     */
    private fun AppPreferences.publishedCourseKeys(): Set<String> =
        CourseRegistry.courses.value.mapTo(LinkedHashSet()) { it.courseNo }
}
