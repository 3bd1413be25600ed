package unnamed

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.time.AcademicTerm
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.shared.timeline.ClassSlot
import kotlin.Triple
import unnamed.AnalyticsLogger as AnalyticsTracker
import unnamed.ClassReminderScheduler as CourseNotifier
import unnamed.NetworkConnectivityChecker as ConnectivityMonitor
import unnamed.SignInCoordinator as AccountComponent
import unnamed.SyncRunner as ScheduleWidgetUpdater
import unnamed.SyncRunner as SyncScheduler
import unnamed.AcademicCalendarRepository as ExamRepository
import kotlinx.coroutines.flow.StateFlow as ClassTableStateFlow
import org.landevia.app.tigerduck.data.model.TimetablePeriod
import org.landevia.app.tigerduck.network.fetchCourses
import androidx.lifecycle.ViewModel

// The settings and the assignment sync this view model takes are the app preferences and the course repository.
private typealias DisplaySettings = AppPreferences
private typealias SharedPreferencesManager = AppPreferences
private typealias TimetableSettings = AppPreferences
private typealias ThemeRepository = AppPreferences
private typealias SyncSettings = AppPreferences
private typealias AssignmentSyncer = CourseRepository2

// ════════════════════════════════════════════════════════════════════════════
// ── ClassTableViewModel ──
// ════════════════════════════════════════════════════════════════════════════

class ClassTableViewModel internal constructor(
    private val connectivityMonitor: ConnectivityMonitor,
    private val signInController: SignInController,
    private val gradeRules: GradeRules,
    private val networkClient: NetworkClient,
    private val downloadRepository: DownloadRepository,
    @JvmField val dataCache: DataCache,
    private val courseRepository: CourseRepository2,
    private val appPreferences: AppPreferences,
    private val semesterCatalog: SemesterCatalog,
    private val widgetUpdater: ScheduleWidgetUpdater,
    private val syncScheduler: SyncScheduler,
    private val displaySettings: DisplaySettings,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val analyticsTracker: AnalyticsTracker,
    private val calendarExporter: CalendarExporter,
    private val courseDetailRepository: CourseDetailRepository,
    private val courseNotifier: CourseNotifier,
    private val timetableSettings: TimetableSettings,
    private val examRepository: ExamRepository,
    private val transactionRunner: TransactionRunner,
    private val assignmentRepository: AssignmentRepository,
    private val assignmentSyncer: AssignmentSyncer,
    private val errorReporter: ErrorReporter,
    private val themeRepository: ThemeRepository,
    private val accountComponent: AccountComponent,
    private val applicationScope: ApplicationScope,
    private val syncSettings: SyncSettings,
    private val importedClassTables: ImportedClassTableRepository,
) : ViewModel() {
    var refreshJob: Job? = null
    var pendingTerm: String? = null
    var openedWhileBusy = false
    var loadedCurrentTerm: String? = null
    @JvmField var syncJob: Job? = null
    private var requestCounter = 0L
    @JvmField
    var hasPendingSync = false

    private val _courses = MutableStateFlow<List<Course>>(emptyList())
    val courses: StateFlow<List<Course>> = _courses
    /** The courses the student takes in the selected term: the class table adds up their credits. */
    val enrolledCourses: StateFlow<List<Course>> = courses
    private val _currentTermCourses = MutableStateFlow<List<Course>>(emptyList())
    val currentTermCourses: StateFlow<List<Course>> = _currentTermCourses
    private val _assignments = MutableStateFlow<List<Assignment>>(emptyList())
    private val _hiddenAssignmentIds = MutableStateFlow<Set<String>>(emptySet())
    private val _completedCourseIds = MutableStateFlow<Set<String>>(emptySet())

    private val pendingOperations = PendingOperationTracker(dataCache.revision)
    private val courseCacheObserver = CourseCacheObserver(dataCache)
    private val courseLinker = CourseLinker(transactionRunner, syncSettings)
    private val termSelectionHandler = TermSelectionHandler(
        { _courses.value },
        { term: String -> dataCache.coursesFor(term) },
        { _assignments.value },
        { term: String, termCourses: List<Course> -> setTermCourses(term, termCourses) },
    )
    private val courseMerger = CourseMerger { term: String -> coursesForTerm(term) }
    private val courseResetter = CourseResetter(dataCache)
    private val undoRegistry = UndoRegistry()

    // Number of unfinished local edits per term
    private val pendingCounts = HashMap<String, Int>()
    private val pendingRequests = HashMap<Long, PendingChange>()
    private val requestStates = HashMap<Any, Any>()

    val visibleAssignments: StateFlow<List<Assignment>> = combine(
        _assignments, _hiddenAssignmentIds, _completedCourseIds, pendingOperations.pendingKeys,
    ) { assignments, hidden, completed, _ ->
        val hiddenIds = collectAssignmentIds(assignments, hidden, completed)
        assignments.filter { it.assignmentId !in hiddenIds }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val hiddenAssignmentIds: StateFlow<Set<String>> = combine(
        _assignments, _hiddenAssignmentIds, _completedCourseIds, pendingOperations.pendingKeys,
    ) { assignments, hidden, completed, _ ->
        collectAssignmentIds(assignments, hidden, completed)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing
    val isSignedIn = signInController.isSignedIn
    val showWeekends = appPreferences.showWeekends
    val showInstructor = appPreferences.showInstructor
    val showClassroom = appPreferences.showClassroom
    val showCourseCode = appPreferences.showCourseCode
    val highlightCurrentClass = appPreferences.highlightCurrentClass
    private val _selectedCourse = MutableStateFlow<Course?>(null)
    val selectedCourse: StateFlow<Course?> = _selectedCourse
    private val _moodleCourses = MutableStateFlow<Map<String, MoodleEnrolledCourse>>(emptyMap())
    val moodleCourses: StateFlow<Map<String, MoodleEnrolledCourse>> = _moodleCourses
    var courseLinkMap: Map<String, String> = emptyMap()
    val selectedDay = MutableStateFlow<Int?>(null)
    val selectedPeriod = MutableStateFlow<String?>(null)
    val selectedPeriods = MutableStateFlow<List<String>?>(null)
    val selectedDate = MutableStateFlow<LocalDate?>(null)
    val selectedSlot = MutableStateFlow<ClassSlot?>(null)

    /**
     * A pinned term wins; otherwise the first catalog term, and only then the computed current
     * term.
     */
    private val _selectedTerm = MutableStateFlow(
        appPreferences.pinnedTerm.read()
            ?: semesterCatalog.terms().firstOrNull()
            ?: SemesterCodes.current()
    )
    val selectedTerm: StateFlow<String> = _selectedTerm
    // Term whose courses are currently held in _courses
    private var userTerm: String = selectedTerm.value
    private val _availableTerms = MutableStateFlow(
        semesterCatalog.terms().let { terms ->
            val term = selectedTerm.value
            // The selected term is always listed, even when the catalog lacks it.
            if (!terms.contains(term)) terms + term else terms
        }
    )
    val availableTerms: StateFlow<List<String>> = _availableTerms
    private val _now = MutableStateFlow(currentTime())
    val weekOffset = MutableStateFlow(0)
    val currentMinute: StateFlow<Int> = _now.map { it.minuteOfDay }
        .stateIn(viewModelScope, SharingStarted.Eagerly, currentTime().minuteOfDay)

    /** The weekday and minute the class table's today cards are judged against (the clock [currentMinute] follows). */
    val currentTime: StateFlow<WeekTime> = _now

    val pendingCourseKeys: StateFlow<Set<String>> = combine(
        selectedTerm, pendingOperations.pendingKeys,
    ) { term, keys ->
        keys.filterTo(LinkedHashSet()) { it.startsWith("$term:") }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /**
     * Re-evaluated whenever _now changes, not only when the term changes.
     */
    val isCurrentTerm: StateFlow<Boolean> = combine(selectedTerm, _now) { term, _ ->
        term == gradeRules.currentTerm()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Replay 1 with DROP_OLDEST: tryEmit never fails, a late collector still gets the latest
     * signal, and older ones are discarded. The same holds for the flows below.
     */
    private val _scrollToNow = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
    val scrollToNow: SharedFlow<Unit> = _scrollToNow.asSharedFlow()
    private val _messages = MutableSharedFlow<String>(1, 1, BufferOverflow.DROP_OLDEST)
    val messages: SharedFlow<String> = _messages.asSharedFlow()
    val dataRefreshed = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
    private val _events = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<Unit> = _events.asSharedFlow()
    val customPeriods = timetableSettings.periods
    private val _operationState = MutableStateFlow(OperationState(null, null, 0))

    val uiState: StateFlow<ClassTableUiState> = combine(
        courses, selectedTerm, availableTerms, customPeriods, _operationState,
    ) { courseList, term, terms, periods, operation ->
        ClassTableUiState(courseList, term, terms, periods, operation.progress)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ClassTableUiState(null, selectedTerm.value, availableTerms.value, emptyList(), 0),
    )

    val currentClass: StateFlow<CurrentClassHighlight?> = combine(
        themeRepository.themeFlow(), uiState, _now, displaySettings.state.asStateFlow(),
    ) { theme, state, now, display ->
        val stateCourses = state.courses
        if (stateCourses == null) null else CurrentClassHighlight(stateCourses, now, theme, display)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _isTermPickerVisible = MutableStateFlow(false)
    val isTermPickerVisible: StateFlow<Boolean> = _isTermPickerVisible
    private val _termSwitched = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
    val termSwitched: SharedFlow<Unit> = _termSwitched.asSharedFlow()
    val clickThrottle = ClickThrottle()
    private val _notices = MutableStateFlow<List<String>>(emptyList())
    val notices: StateFlow<List<String>> = _notices
    val refreshLauncher = DebouncedLauncher(viewModelScope)
    private val fetchTimer = FetchTimer(ClassTableDefaults.fetchInterval) { System.currentTimeMillis() }

    // ── The table switcher: the own table or an imported person's (ImportedClassTableRepository) ──

    /** The person whose table is shown (null for the own table), the term shown for them, and a count of switches. */
    @JvmField
    val displayed = MutableStateFlow(DisplayedTable(null, null, 0))

    /** The imported tables, as the repository holds them. */
    private val importedTables: StateFlow<ImportedClassTables> = importedClassTables.stateFlow
        .map { it as ImportedClassTables }
        .stateIn(viewModelScope, SharingStarted.Eagerly, importedClassTables.stateFlow.value as ImportedClassTables)

    /**
     * The table on screen: with a shown person that is still imported, that person's term (the
     * displayed one if they have it, else the selected one if they have it, else their newest) and
     * courses; otherwise the own courses of the selected term.
     */
    val shown: StateFlow<ShownClassTable> = combine(
        courses, selectedTerm, availableTerms, importedTables, displayed,
    ) { courseList, term, terms, tables, table ->
        shownTable(courseList, term, terms, tables, table)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ShownClassTable(null, selectedTerm.value, availableTerms.value, courses.value, 0),
    )

    /** The tables the switcher offers besides the own one: the imported people, in their stored order. */
    @JvmField val tableOptions: StateFlow<List<ImportedPerson>> = importedTables
        .map { tables -> tables.people.map { it as ImportedPerson } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The own courses of the selected term (the import screen refreshes when they change). */
    @JvmField val primaryCourses: StateFlow<List<Course>> = courses

    /** The own courses of the current term when another term is selected (see [visibleCourses]). */
    @JvmField val dataSyncer: StateFlow<List<Course>> = currentTermCourses

    private val _pendingSync = MutableStateFlow<List<CourseGroup>>(emptyList())

    /**
     * What sharing the own table carries: one group per term that holds courses, newest first
     * (the term code and its courses; the share link is built from one of them).
     */
    @JvmField val pendingSync: StateFlow<List<CourseGroup>> = _pendingSync

    /** The own table can be shared: signed in, with the own table on screen. */
    @JvmField val shareAvailable: StateFlow<Boolean> = combine(isSignedIn, displayed) { signedIn, table ->
        signedIn && table.personId == null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        importedClassTables.ensureLoaded()
        // Each change of the imported tables (a switch, an import, a removal) is followed here.
        viewModelScope.launch { importedTables.collect { followShownTable(it) } }
        // The terms to share follow the cache.
        viewModelScope.launch { courses.collect { refreshShareTermsNow() } }
        // The course cards take the colours the courses shown carry (DateKeyCodec.colorFor).
        viewModelScope.launch { courses.collect { CourseColorRegistry.update(it) } }
        // The clock the today cards are judged against moves on each minute, and when the app's
        // clock is set.
        viewModelScope.launch { TaipeiClock.minuteTicks().collect { _now.value = currentTime() } }
        // The keys that can be pending are the held courses' keys ("term:courseNo").
        viewModelScope.launch { courses.collect { list -> pendingOperations.track(list.map { "$userTerm:${it.courseNo}" }) } }
    }

    /**
     * Follows the repository's shown person: when it differs from the displayed one, the displayed
     * table switches to that person (keeping the shown term if they have it, else their newest
     * term; with no such person back to the own table) and the selection is cleared.
     */
    fun followShownTable(tables: ImportedClassTables) {
        val current = displayed.value
        var semester: String? = shown.value.semester
        val person = tables.people.firstOrNull { (it as ImportedPerson).id == tables.shownPersonId } as ImportedPerson?
        // Nothing changes while the shown person is the displayed one (two nulls are equal).
        if (person?.id == current.personId) return
        val personId: String?
        if (person != null) {
            personId = person.id
            val terms = person.getTermsNewestFirst()
            if (!terms.contains(semester)) {
                val newest = terms.firstOrNull() as String?
                if (newest != null) semester = newest
            }
        } else {
            personId = null
            semester = null
        }
        displayed.value = DisplayedTable(personId, semester, current.switches + 1)
        // The selection is cleared only after the new table is published.
        clearSelection()
    }

    /** The class-table route was entered: the table is fetched again when a fetch is due (see [isFetchDue]). */
    fun onPageEntered() {
        if (isFetchDue()) viewModelScope.launch { fetchData() }
    }

    /** Closes the course sheet: the sheet shows the selected course, so the selection is cleared. */
    fun closeSheet() {
        clearSelection()
    }

    /**
     * The semester selector's choice: the term is selected and its courses are shown (the
     * selected-term collector loads them). The choice is kept as the pinned term, which a fetch
     * and the next start do not override; choosing the default term (the catalog's first) unpins,
     * so the table follows the default again.
     */
    fun selectTerm(term: String) {
        _selectedTerm.value = term
        appPreferences.pinnedTerm.writeIfCurrent(term.takeUnless { it == semesterCatalog.terms().firstOrNull() }, null)
    }

    /** The course repository as the class table screen reads it: its semester store, the semester catalog. */
    val repository: ClassTableRepository = ClassTableRepository(semesterCatalog)

    /** Shows the table of an imported person, or the own table for null (the bottom bar's table switcher). */
    fun showTable(personId: String?) {
        importedClassTables.selectIfPresent(personId)
    }

    /** Re-reads which own terms can be shared (the import screen's refresh). */
    fun refreshShareTerms() {
        viewModelScope.launch { refreshShareTermsNow() }
    }

    /**
     * The menu's "Export to calendar (.ics)": the shown table goes to the calendar exporter, which
     * writes it as an .ics file (named by the term's label, [displayLabel]) and shares it as
     * text/calendar.
     */
    fun exportIcs(context: Context): Job = viewModelScope.launch {
        calendarExporter.exportIcs(context, shown.value) { term -> displayLabel(term) }
    }

    private suspend fun refreshShareTermsNow() {
        val groups = ArrayList<CourseGroup>()
        for (term in availableTerms.value.sortedWith(AcademicTerm.Companion_2.newestFirst)) {
            val termCourses = coursesForTerm(term)
            if (termCourses.isNotEmpty()) groups.add(CourseGroup(term, termCourses))
        }
        _pendingSync.value = groups
    }

    /** True when the last fetch is at least the fetch interval ago: the start-up refresh fetches only then. */
    fun isFetchDue(): Boolean = fetchTimer.now() - fetchTimer.lastFetchAt >= fetchTimer.intervalMillis

    /**
     * The main screen's start-up refresh: the current term's courses and the assignment flags are
     * re-read from the cache, then the table is fetched when [fetch] (see [isFetchDue]).
     */
    fun startupRefresh(fetch: Boolean): Job = viewModelScope.launch {
        refreshCurrentTermCourses()
        refreshAssignmentFlags()
        if (fetch) fetchData()
    }

    init {
        // StateFlow replays its value, so a fetch starts at once if already signed in, and again
        // on each later sign-in.
        viewModelScope.launch { signInController.isSignedIn.collect { if (it) fetchData() } }
        // Each cache revision re-reads the assignment flags.
        viewModelScope.launch { dataCache.revision.collect { refreshAssignmentFlags() } }
        viewModelScope.launch { refreshCurrentTermCourses() }
        // Period or display changes re-read the clock so the highlight recomputes.
        viewModelScope.launch { customPeriods.collect { _now.value = currentTime() } }
        viewModelScope.launch { semesterCatalog.refresh() }
        viewModelScope.launch { displaySettings.state.collect { _now.value = currentTime() } }
        // UNDISPATCHED starts the collector in the calling thread, so the initial term is handled
        // before the later launches in this block are dispatched.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            selectedTerm.collect { termSelectionHandler.onTermSelected(it) }
        }
        viewModelScope.launch { applyDefaultTerm() }
        viewModelScope.launch { refreshAssignmentFlags() }
    }

    fun currentSignIn(): SignIn = accountComponent.sessions.accounts.getCurrent()

    fun clearSelection() {
        _selectedCourse.value = null
        pendingTerm = null
        openedWhileBusy = false
    }

    private fun setTermCourses(term: String, courses: List<Course>) {
        userTerm = term
        _courses.value = courses
    }

    fun selectSlot(
        course: Course,
        day: Int,
        period: String,
        isSpecial: Boolean = false,
        involvedPeriods: List<String>? = null,
        date: LocalDate?,
        slot: ClassSlot? = null,
    ) {
        selectedDate.value = date
        selectedSlot.value = slot
        selectedDay.value = day
        selectedPeriod.value = period
        var slots: List<String>? = involvedPeriods
        // With no periods given, the block of consecutive scheduled periods is derived. Example:
        // codes [1,2,3,4,5] and scheduled {2,3,5} give groups [[2,3],[5]]. Period 3 yields [2,3],
        // unscheduled 4 yields the next group [5], and a period after the last group yields null.
        if (slots == null) {
            val ps = PeriodTable.build(uiState.value.periods, appPreferences.useCustomPeriods.value)
            val codes = ps.map { it.id }
            val set = (course.schedule[day] ?: emptyList()).toSet()
            // Consecutive scheduled periods form one block
            val groups = mutableListOf<MutableList<String>>()
            codes.forEachIndexed { idx, code ->
                if (code in set) {
                    if (idx > 0 && codes[idx - 1] in set && groups.isNotEmpty()) { groups.last().add(code) }
                    else { groups.add(mutableListOf(code)) }
                }
            }
            val periodIndex = codes.indexOf(period)
            slots = groups.firstOrNull { period in it }
                ?: groups.firstOrNull { codes.indexOf(it.first()) > periodIndex }
        }
        selectedPeriods.value = slots

        // Special slots belong to the current term, not the selected one.
        pendingTerm = if (isSpecial) currentTermForDisplay() else selectedTerm.value

        // Opening a special slot is never marked as busy.
        openedWhileBusy = hasActiveOperation() && !isSpecial

        _selectedCourse.value = course
    }

    fun hasActiveOperation() = _operationState.value.activeKey != null

    fun editCourseLink(
        course: Course,
        term: String,
        title: String? = null,
        url: String? = null,
        note: String? = null,
    ): CompletableDeferred<Unit> {
        val done = CompletableDeferred<Unit>()
        val moodleIdNumber = course.moodleIdNumber
        if (moodleIdNumber == null) {
            done.complete(Unit)
            return done
        }
        // Starts at once in the application scope, so the update outlives this ViewModel. done
        // completes in finally, so awaiting callers never hang when the update throws.
        applicationScope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                courseRepository.updateCourseLink(moodleIdNumber, title, url, note, term, course, currentSignIn())
            } finally {
                done.complete(Unit)
            }
        }
        return done
    }

    fun termOf(course: Course): String {
        // Identity check, so an equal course from the selected term is not taken for a
        // current-term one.
        if (currentTermCourses.value.any { it === course }) return currentTermForDisplay()
        return selectedTerm.value
    }

    suspend fun fetchData() {
        // Stamped before the early returns, so an attempt skipped for missing credentials or no
        // connection still counts as a fetch.
        fetchTimer.lastFetchAt = fetchTimer.now().toLong()
        val signIn = currentSignIn()
        val username = signInController.getUsername()
        // Each early return clears the loading flag and reports no error.
        if (username == null) {
            _isLoading.value = false
            return
        }
        val password = signInController.getPassword()
        if (password == null) {
            _isLoading.value = false
            return
        }
        if (!connectivityMonitor.isOnline()) {
            _isLoading.value = false
            return
        }
        _isLoading.value = true
        try {
            semesterCatalog.refresh()
            applyDefaultTerm()
            val term = selectedTerm.value
            termSelectionHandler.onTermSelected(term)
            val terms = semesterCatalog.terms()
            // Keeps the selected term listed after the catalog refresh.
            _availableTerms.value = if (!terms.contains(term)) terms + term else terms
            val isCurrent = term == gradeRules.currentTerm()
            val isDefaultTerm = term == semesterCatalog.defaultTerm()
            val callbacks = FetchCallbacks(
                { gradeRules.fetchCourseList(username, password, signIn) },
                { gradeRules.fetchScoreReport(username) },
                { signIn.isCurrent() },
                { false },
            )
            // The three requests run in parallel. If one throws, the others are cancelled and the
            // error reaches the catch below. The score report is only requested for the default
            // term.
            val (scheduled, enrolled, report) = coroutineScope {
                val scheduledCourses = async { callbacks.loadCourseList() }
                val enrolledCourses = async { networkClient.fetchEnrolledCourses(username, password) }
                val scoreReport = async { if (isDefaultTerm) callbacks.loadScoreReport() else null }
                Triple(scheduledCourses.await(), enrolledCourses.await(), scoreReport.await())
            }
            // Courses are stored before the merge plan is built from the cache.
            val cacheResult = dataCache.storeCourses(System.currentTimeMillis(), term, scheduled, signIn)
            // An empty enrollment list leaves the previous Moodle map as it is.
            if (enrolled.isNotEmpty()) {
                val moodleMap = MoodleCourseIndex.byCourseNo(enrolled)
                _moodleCourses.value = moodleMap
                val areaIds = LinkedHashSet<Long>()
                for (moodleCourse in enrolled) {
                    areaIds.add(MoodleIds.toKey(moodleCourse.id))
                }
                courseRepository.linkMoodleCourses(moodleMap, areaIds, _courses.value, signIn)
            }
            // Courses without a course number are dropped. With duplicate numbers, associateBy
            // keeps the last one.
            val termMoodle = enrolled.filter { it.semesterCode == term && it.courseNo.length > 0 }
            val moodleByCourseNo = LinkedHashMap(termMoodle.associateBy { it.courseNo })
            val cached = coursesForTerm(term)
            val plan = SyncPlan.build(term, scheduled, report, isDefaultTerm, cached)
            val unmatched = MoodleMatcher.unmatched(termMoodle, scheduled)
            coroutineScope {
                processCourses(term, plan, moodleByCourseNo, cacheResult, signIn, isCurrent) {
                    courseRepository.rememberUnmatched(unmatched, enrolled)
                }
            }
            // Emitted only after the merge, so listeners see the merged data.
            dataRefreshed.tryEmit(Unit)
            launchSync(username, password, enrolled, callbacks, signIn)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ClassTableVM", "fetchData failed: " + ErrorMessages.describe(e))
            errorReporter.reportFetchFailure()
        } finally {
            _isLoading.value = false
        }
    }

    private suspend fun processCourses(
        term: String,
        plan: SyncPlan,
        moodleByCourseNo: LinkedHashMap<String, MoodleEnrolledCourse>,
        cacheResult: CacheWriteResult?,
        signIn: SignIn,
        clearPrevious: Boolean,
        onApplied: () -> Unit,
    ): Boolean {
        // An unchanged cache write needs no merge and counts as applied.
        if (cacheResult == CacheWriteResult.Unchanged) return true
        val delta = cacheResult?.delta()
        val changes = plan.changes()
        val existing = coursesForTerm(term)
        val result = courseMerger.merge(existing, changes, plan.targetCount(), moodleByCourseNo, term)
        // Nothing to write, so the transaction is skipped. A Replace plan always goes through.
        if (result.conflict == null && result.added.isEmpty() && result.removed.isEmpty() && plan !is SyncPlan.Replace) {
            return result.applied
        }
        var notified = false
        transactionRunner.runInTransaction {
            dataCache.applyMerge(term, plan, result, moodleByCourseNo, clearPrevious, delta, signIn)
            // If the transaction body runs more than once, onApplied still fires only once.
            if (!notified) {
                notified = true
                onApplied()
            }
        }
        return result.applied
    }

    private suspend fun applyDefaultTerm() {
        // A pinned term is never overridden.
        if (appPreferences.pinnedTerm.read() != null) return
        val term = semesterCatalog.terms().firstOrNull() ?: return
        // No reload when the default is already selected.
        if (term == _selectedTerm.value) return
        _selectedTerm.value = term
        termSelectionHandler.onTermSelected(term)
        val termCourses = dataCache.coursesFor(term)
        setTermCourses(term, termCourses)
        ScheduleWidget.update(termCourses)
        refreshCurrentTermCourses()
    }

    private suspend fun warmCourses(
        term: String,
        onWarmed: () -> Unit,
        username: String,
        password: String,
        enrolled: List<MoodleEnrolledCourse>?,
        report: ScoreReport?,
        signIn: SignIn,
    ): Boolean {
        // Terms already warmed are skipped and reported as applied.
        if (dataCache.warmedTerms.toSet().contains(term)) return true
        val isDefaultTerm = term == semesterCatalog.defaultTerm()
        var courseList: List<Course> = emptyList()
        // The course list is only fetched for the default term; other terms are stored with an
        // empty list.
        if (isDefaultTerm) {
            try {
                courseList = gradeRules.requestGate.run(username) {
                    gradeRules.fetchCourseList(username, password, signIn)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("ClassTableVM", "warm: failed to fetch course list for $term: ${ErrorMessages.describe(e)}")
                return false
            }
        }
        val cacheResult = dataCache.storeCourses(System.currentTimeMillis(), term, courseList, signIn)
        val moodleByCourseNo = LinkedHashMap(
            (enrolled ?: emptyList())
                .filter { it.semesterCode == term && it.courseNo.length > 0 }
                .associateBy { it.courseNo }
        )
        val cached = coursesForTerm(term)
        val plan = SyncPlan.build(term, courseList, report, isDefaultTerm, cached)
        if (plan is SyncPlan.Unchanged) return true
        val applied = processCourses(term, plan, moodleByCourseNo, cacheResult, signIn, false) {
            // onWarmed fires only if the term is still the selected one when the merge is applied.
            if (selectedTerm.value == term) onWarmed()
        }
        if (term == gradeRules.currentTerm()) {
            refreshCurrentTermCourses()
        }
        return applied
    }

    private fun launchSync(
        username: String,
        password: String,
        enrolled: List<MoodleEnrolledCourse>,
        callbacks: FetchCallbacks,
        signIn: SignIn,
    ) {
        // Only one warm-up runs at a time; a fetch during an active one leaves it in place.
        if (syncJob?.isActive == true) return
        syncJob = viewModelScope.launch {
            // Terms are warmed one after another over the list as it is when the job starts.
            for (term in availableTerms.value) {
                warmCourses(term, callbacks.onTermUpdated, username, password, enrolled, null, signIn)
            }
        }
    }

    suspend fun refreshTerm(term: String): Boolean {
        val signIn = currentSignIn()
        val cached = dataCache.coursesFor(term)
        val moodleIds = cached.mapNotNull { it.moodleIdNumber }
        // A null result returns false before the displayed courses or link map are touched.
        val links = courseLinker.runner.runExclusive {
            courseLinker.resolve(term) { networkClient.fetchCourseAreas(term, signIn) }
        } ?: return false
        // The displayed list is cleared only when the refreshed term is on screen.
        if (selectedTerm.value == term) {
            _courses.value = emptyList()
        }
        courseLinkMap = courseLinkMap - links
        // Long.MAX_VALUE is passed as the limit, so no cut-off applies.
        assignmentSyncer.sync(moodleIds, Long.MAX_VALUE, signIn)
        val matchesTerm: (String) -> Boolean = { key -> key.startsWith("$term:") }
        // Keys for this term stay pending until the detail refresh ends, whether or not it throws.
        val token = pendingOperations.register { key: String -> matchesTerm(key) }
        try {
            courseDetailRepository.refresh(matchesTerm, signIn)
        } finally {
            releaseRequest(token)
        }
        widgetUpdater.requestUpdate()
        return true
    }

    /**
     * Takes course [courseNo] off the selected term's table: the list shown at once, the cache
     * after. With [deleteSync] (the course sheet's "Remove"), the removal then waits in its queue
     * of course deletes until it is sent to the settings document, as an add waits in the queue
     * of course adds ([addCourse]).
     */
    fun dropCourse(courseNo: String, isRetry: Boolean, deleteSync: CourseDeleteSync? = null) {
        // Ignored while another operation is active.
        if (hasActiveOperation()) return

        val removed = _courses.value.firstOrNull { it.courseNo == courseNo }
        val mdId = removed?.moodleIdNumber
        val filtered = _courses.value.filter { it.courseNo != courseNo }
        val currentTerm = selectedTerm.value
        // The course list shown is updated at once, before the cache is written.
        val snapshot = beginRequest(currentTerm, filtered)
        val cacheKey = "$currentTerm:$courseNo"
        val token = pendingOperations.register { key: String -> key == cacheKey }
        val signIn = currentSignIn()
        applicationScope.launch {
            try {
                courseDetailRepository.invalidate(cacheKey, signIn)
            } finally {
                releaseRequest(token)
            }
        }
        // An undo entry is registered only for retries.
        val undoId = if (isRetry) undoRegistry.register { courseNo to currentTerm } else null
        viewModelScope.launch {
            commitRequest(filtered, currentTerm, snapshot)
            deleteSync?.scheduleDelete(currentTerm, courseNo, deleteSync.refresh(), signIn)
            if (mdId != null && removed != null) {
                courseRepository.forgetCourse(mdId, removed, undoId, signIn)
            }
        }
        // All course notifications are cancelled, not just the dropped course's.
        courseNotifier.cancelAll()
        ScheduleWidget.update(filtered)
    }

    /**
     * Puts [course] (picked in the class table's add-course sheet) on the selected term's table, as
     * [dropCourse] takes one off: the list shown at once, the cache after (a record of its earlier
     * removal taken back, so no sync leaves it out). The add then waits in
     * [addSyncer]'s queue of course adds, stamped with a key of [deleteSync]'s clock, until it is
     * sent. False (nothing added) while another operation is active.
     */
    fun addCourse(course: Course, addSyncer: CourseAddSyncer, deleteSync: CourseDeleteSync): Boolean {
        if (hasActiveOperation()) return false
        val term = selectedTerm.value
        // The copy is marked manual: a course the user added stays when a fetch does not list it.
        // It is linked to the term's enrolled Moodle course of its number, as a fetch links the chosen ones.
        val moodle = _moodleCourses.value[course.courseNo]?.takeIf { it.semesterCode == term }
        val added = _courses.value + course.copy(isManual = true, moodleIdNumber = moodle?.idnumber ?: course.moodleIdNumber,
            moodleNumericCourseId = moodle?.id ?: course.moodleNumericCourseId)
        val snapshot = beginRequest(term, added)
        viewModelScope.launch {
            courseDetailRepository.restore("$term:${course.courseNo}", snapshot.signIn)
            commitRequest(added, term, snapshot)
            widgetUpdater.requestUpdate()
            addSyncer.addCourse(ArrayList(added), term, course.courseNo, deleteSync.refresh(), snapshot.signIn)
        }
        return true
    }

    /**
     * The menu's "Reset class table": the selected term starts over. Its reset goes to the settings
     * document first ([OutboxSenders.deleteAllCourses]; nothing is sent while cloud sync is off);
     * then the term's courses leave the table and the cache, with the records of the courses
     * removed from it, and the reset is stamped, so that a course sync's snapshot fetched before
     * it leaves the term alone ([CourseResetter.deleteAllCourses]). Nothing is reset when the write
     * fails or the server does not apply it. Null (nothing started) while another operation is
     * active.
     */
    fun resetTerm(outbox: OutboxSenders): Job? {
        if (hasActiveOperation()) return null
        val term = selectedTerm.value
        val signIn = currentSignIn()
        return viewModelScope.launch {
            courseResetter.deleteAllCourses(term, signIn) {
                val answer = withContext(Dispatchers.IO) {
                    outbox.deleteAllCourses(term, signIn) { appPreferences.isCloudSyncEnabled() }
                }
                if (answer.sent && answer.applied != null && "reset" !in answer.applied) {
                    throw IllegalStateException("the reset of $term was not applied")
                }
            } ?: return@launch
            CacheRevisions.bump(dataCache)
            if (userTerm == term) _courses.value = emptyList()
            refreshCurrentTermCourses()
            courseNotifier.cancelAll()
            widgetUpdater.requestUpdate()
        }
    }

    fun visibleCourses(): List<Course> {
        if (selectedTerm.value == gradeRules.currentTerm()) return _courses.value
        return currentTermCourses.value
    }

    fun currentTermForDisplay(): String {
        val term = selectedTerm.value
        if (term == gradeRules.currentTerm()) return term
        return loadedCurrentTerm ?: gradeRules.currentTerm()
    }

    fun savedStudentId() = sharedPreferencesManager.getPreferences().getString("student_id", null)
        ?: signInController.accountStore.studentId()

    fun hasTermChanged(): Boolean {
        // True only when a term was recorded at selection and the selection has since changed.
        val displayedTerm = pendingTerm
        return displayedTerm != null && displayedTerm != selectedTerm.value
    }

    /** [allCourses] of [term] without the ones the cloud sync hid (its hidden course keys). */
    private suspend fun filterCourses(term: String, allCourses: List<Course>): List<Course> {
        return CourseVisibility.filter(allCourses, courseLinkMap, CourseKeys.forStudent(term, dataCache.hiddenCourseKeys()))
    }

    /**
     * Returns the second set plus the ids of current-term assignments whose course key
     * ("term:courseId") is in the third set. An empty third set returns the second set unchanged.
     */
    fun collectAssignmentIds(allCourses: List<Assignment>, courseNos: Set<String>, items: Set<String>): Set<String> {
        val s = gradeRules.currentTerm()
        val newIds: Set<String> = if (items.isEmpty()) {
            emptySet()
        } else {
            allCourses.asSequence()
                .filter { "$s:${it.courseId}" in items && it.semesterCode == s }
                .mapTo(LinkedHashSet()) { it.assignmentId }
        }
        return courseNos + newIds
    }

    private fun beginRequest(term: String, courses: List<Course>): CourseSnapshot {
        // Request ids only increase, so each snapshot is unique.
        val id = requestCounter
        requestCounter = id + 1
        val signIn = currentSignIn()
        val previous = _courses.value
        val snapshot = CourseSnapshot(id, signIn, previous)
        val changedKeys = CourseDiff.changedKeys(previous, courses)
        _courses.value = courses
        pendingCounts[term] = (pendingCounts[term] ?: 0) + 1
        pendingRequests[id] = PendingChange(term, changedKeys)
        return snapshot
    }

    private fun releaseRequest(id: Long) {
        // Only the call that actually removes the token reloads the courses, so releasing the same
        // token twice reloads once. The reload uses whichever term is selected when it runs.
        val released = synchronized(pendingOperations.lock) {
            pendingOperations.entries.remove(id) != null
        }
        pendingOperations.refresh()
        if (released) {
            viewModelScope.launch {
                val term = selectedTerm.value
                setTermCourses(term, dataCache.coursesFor(term))
            }
        }
    }

    private suspend fun coursesForTerm(term: String): List<Course> {
        // The in-memory list is used for the held term so optimistic, uncommitted edits are merged
        // against rather than lost.
        if (userTerm == term) return _courses.value
        return dataCache.coursesFor(term)
    }

    /**
     * Re-reads from the cache the assignments still due (their courses are marked on the table)
     * and the student's own marks on assignments and courses.
     */
    suspend fun refreshAssignmentFlags() {
        val signIn = currentSignIn()
        val revision = dataCache.revision.value
        val assignments = dataCache.getUpcomingAssignments()
        val dismissed = dataCache.dismissedAssignmentIds()
        val completed = dataCache.completedCourseIds()
        val notified = dataCache.notifiedAssignmentIds()
        // Signed out: nothing is published.
        if (!signInController.isSignedIn.value) return
        signIn.ifCurrent<Unit> {
            // The revision is read before the cache reads, so results from a run that raced with a
            // newer cache change are dropped and the newer run triggered by the revision collector
            // publishes instead.
            if (dataCache.revision.value == revision) {
                _assignments.value = assignments
                _hiddenAssignmentIds.value = dismissed + notified
                _completedCourseIds.value = completed
            }
        }
    }

    suspend fun refreshCurrentTermCourses() {
        val term = gradeRules.currentTerm()
        // When the current term is selected, _courses already holds its courses, so this list
        // stays empty. visibleCourses relies on the same split.
        val list = if (selectedTerm.value == term) {
            emptyList()
        } else {
            filterCourses(term, dataCache.coursesFor(term))
        }
        _currentTermCourses.value = list
        loadedCurrentTerm = term
    }

    fun persistTermSnapshot() {
        val term = selectedTerm.value
        val termCourses = _courses.value
        val terms = _availableTerms.value
        // Term, courses and terms are captured before launching, so later changes do not alter the
        // snapshot.
        viewModelScope.launch {
            dataCache.storeTermSnapshot(terms, term, termCourses)
        }
    }

    private suspend fun commitRequest(courses: List<Course>, term: String, snapshot: CourseSnapshot) {
        try {
            // Compare-and-set: the filtered list is written only if the stored list still equals
            // the one seen when the request began; otherwise the newer stored list is kept. The
            // request entry is removed even if the update throws.
            dataCache.updateCourses(term, snapshot.signIn) { stored ->
                if (stored == snapshot.courses) courses else stored
            }
        } finally {
            // Runs even when the update throws, so the request never stays registered.
            pendingRequests.remove(snapshot.requestId)
        }
    }

    /**
     * The signed-in state as a flow, which the view model collects and reads: the controller's
     * state holder, the flow its isSignedIn() reads.
     */
    @Suppress("UNCHECKED_CAST")
    private val SignInController.isSignedIn: StateFlow<Boolean>
        get() = stateHolder as StateFlow<Boolean>

    /** Whether a network is available (the fetch is skipped offline). */
    private fun ConnectivityMonitor.isOnline(): Boolean = isAvailable()

    /** The course an assignment belongs to, by course number (the completed-course keys hold it after the term). */
    private val Assignment.courseId: String get() = courseNo

    /** The term code an assignment is filed under. */
    private val Assignment.semesterCode: String? get() = semester

    // ── The collaborators this view model reaches through the in-build classes ──

    /** The schedule widgets are redrawn from the cache (SyncRunner.updateWidgets). */
    private suspend fun ScheduleWidgetUpdater.requestUpdate() = updateWidgets()

    /** Redraws the schedule widgets after the shown courses changed; they read the cache themselves. */
    private val ScheduleWidget: ScheduleWidgetRefresh get() = ScheduleWidgetRefresh()

    private inner class ScheduleWidgetRefresh {
        fun update(courses: List<Course>) {
            applicationScope.launch { widgetUpdater.requestUpdate() }
        }
    }

    /** The display setting the current-class highlight follows ("highlightCurrentClass"). */
    private val DisplaySettings.state: kotlinx.coroutines.flow.MutableStateFlow<Boolean>
        get() = highlightCurrentClass

    /** The app's shared preferences (the stored student id is read from them). */
    private fun SharedPreferencesManager.getPreferences(): android.content.SharedPreferences = prefs

    /** The custom periods: none is stored in this commit, so the school's periods are used (see PeriodTable). */
    private val TimetableSettings.periods: ClassTableStateFlow<List<TimetablePeriod>>
        get() = MutableStateFlow(emptyList())

    /** The theme mode the highlight is drawn for. */
    private fun ThemeRepository.themeFlow(): ClassTableStateFlow<String?> = MutableStateFlow(getThemeMode())

    /** The assignments of the given Moodle courses are re-read (the course repository's assignment sync). */
    private suspend fun AssignmentSyncer.sync(moodleIds: List<String>, limit: Long, signIn: SignIn) {
        syncAssignments(emptyList(), signIn) { e -> Log.w("ClassTableVM", "assignment sync failed: " + ErrorMessages.describe(e)) }
    }

    /**
     * The student's enrolled Moodle courses (the session holds the credentials); none while Moodle
     * cannot be read, so the chosen courses still come to the table and the Moodle links stay.
     */
    private suspend fun NetworkClient.fetchEnrolledCourses(username: String, password: String): List<MoodleEnrolledCourse> =
        try {
            fetchCourses()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ClassTableVM", "Moodle enrolment fetch failed: " + ErrorMessages.describe(e))
            emptyList()
        }

    /** The Moodle courses of [term] (the course areas whose links are re-read). */
    private suspend fun NetworkClient.fetchCourseAreas(term: String, signIn: SignIn): List<MoodleEnrolledCourse> =
        if (signIn.isCurrent()) fetchCourses().filter { it.semesterCode == term } else emptyList()

    /** The signed-in account's store: the controller itself. */
    private val SignInController.accountStore: SignInController get() = this

    /** The student id is the sign-in user name. */
    private fun SignInController.studentId(): String? = getUsername()

    // DataCache, as the class table writes it (CacheRevisions counts the writes).

    private val DataCache.revision: ClassTableStateFlow<Long> get() = CacheRevisions.of(this)

    private val DataCache.warmedTerms: Set<String> get() = CacheRevisions.warmedTerms(this)

    /** The ids of the assignments the user acknowledged: those marked completed. */
    private suspend fun DataCache.notifiedAssignmentIds(): Set<String> = loadCompletedIds()

    /**
     * Stores a fetched list of [term] with the user's own edits on it ([withOwnEdits]); Unchanged
     * when that equals the stored one and the one the table holds (another writer, the background
     * sync, may have stored it since the table read the cache), null for an ended sign-in. Course
     * selection lists the default term's courses alone, so the cache of another term is left as it
     * is (Unchanged).
     */
    private suspend fun DataCache.storeCourses(now: Long, term: String, fetched: List<Course>, signIn: SignIn): CacheWriteResult? {
        if (!signIn.isCurrent()) return null
        val stored = coursesFor(term)
        val courses = withOwnEdits(term, fetched, stored)
        CacheRevisions.warmedTerms(this).add(term)
        if (term != semesterCatalog.defaultTerm()) return CacheWriteResult.Unchanged
        if (stored == courses && (term != userTerm || _courses.value == filterCourses(term, courses))) return CacheWriteResult.Unchanged
        saveCourses(term, courses, signIn)
        CacheRevisions.bump(this)
        return CacheWriteResult.Written(CourseDiff.changedKeys(stored, courses))
    }

    /**
     * [fetched] with the user's own edits of [term] on it: the courses removed on this device (the
     * deleted-course keys, "term:courseNo" or a bare number for every term) left out, the
     * courses of [held] the user added (manual, or with their add waiting in the queue of course
     * adds) kept, and the Moodle course a held course is linked to kept on its fetched copy
     * (course selection names none).
     */
    private suspend fun DataCache.withOwnEdits(term: String, fetched: List<Course>, held: List<Course>): List<Course> {
        val deleted = ScopedStringSets.keysForScope(term, loadDeletedCourseNos().toSet())
        val adds = loadAllowedIds()[term].orEmpty()
        val heldByNo = held.associateBy { it.courseNo }
        val kept = fetched.filter { it.courseNo !in deleted }.map { course ->
            val link = heldByNo[course.courseNo]
            if (course.moodleNumericCourseId != null || link?.moodleNumericCourseId == null) course
            else course.copy(moodleIdNumber = course.moodleIdNumber ?: link.moodleIdNumber, moodleNumericCourseId = link.moodleNumericCourseId)
        }
        val keptNos = kept.mapTo(HashSet()) { it.courseNo }
        return kept + held.filter { (it.isManual || it.courseNo in adds) && it.courseNo !in keptNos }
    }

    /** Writes a merge's courses of [term] (linked to their Moodle courses by the merge). */
    private suspend fun DataCache.applyMerge(
        term: String,
        plan: SyncPlan,
        result: CourseMergeResult,
        moodleByCourseNo: Map<String, MoodleEnrolledCourse>,
        clearPrevious: Boolean,
        delta: Set<String>?,
        signIn: SignIn,
    ) {
        if (!signIn.isCurrent()) return
        val courses = withOwnEdits(term, result.courses, coursesForTerm(term))
        saveCourses(term, courses, signIn)
        CacheRevisions.bump(this)
        if (term == userTerm) _courses.value = filterCourses(term, courses)
    }

    private suspend fun DataCache.storeTermSnapshot(terms: List<String>, term: String, courses: List<Course>) {
        saveCourses(term, courses, currentSignIn())
        CacheRevisions.bump(this)
    }

    /** Replaces the stored courses of [term] with what [change] makes of them. */
    private suspend fun DataCache.updateCourses(term: String, signIn: SignIn, change: (List<Course>) -> List<Course>) {
        val stored = coursesFor(term)
        saveCourses(term, change(stored), signIn)
        CacheRevisions.bump(this)
    }

    // The course repository's link members: the links live in the cache's custom fields and Moodle ids.

    private suspend fun CourseRepository2.updateCourseLink(
        moodleIdNumber: String, title: String?, url: String?, note: String?, term: String, course: Course, signIn: SignIn,
    ) {
        val fields = dataCache.customFields().toMutableMap()
        val entry = LinkedHashMap(fields[course.courseNo].orEmpty())
        title?.let { entry["title"] = it }
        url?.let { entry["url"] = it }
        note?.let { entry["note"] = it }
        fields[course.courseNo] = entry
        dataCache.saveCustomFields(fields, signIn)
        CacheRevisions.bump(dataCache)
    }

    private suspend fun CourseRepository2.linkMoodleCourses(
        moodleMap: Map<String, MoodleEnrolledCourse>, areaIds: Set<Long>, courses: List<Course>, signIn: SignIn,
    ) {
        if (!signIn.isCurrent()) return
        val ids = LinkedHashMap(dataCache.loadMoodleCourseIds())
        for ((courseNo, moodle) in moodleMap) ids[courseNo] = moodle.id
        dataCache.saveJson(ids, "moodle_course_ids.json")
        courseLinkMap = courseLinkMap + moodleMap.mapValues { it.value.id.toString() }
    }

    /** The enrolled Moodle courses no scheduled course matched, kept for the link picker. */
    private val unmatchedMoodle = MutableStateFlow<List<MoodleEnrolledCourse>>(emptyList())

    private fun CourseRepository2.rememberUnmatched(unmatched: List<MoodleEnrolledCourse>, enrolled: List<MoodleEnrolledCourse>) {
        unmatchedMoodle.value = unmatched
    }

    /** A dropped course loses its link and custom fields. */
    private suspend fun CourseRepository2.forgetCourse(moodleIdNumber: String, course: Course, undoId: Any?, signIn: SignIn) {
        val fields = dataCache.customFields()
        if (course.courseNo in fields) dataCache.saveCustomFields(fields - course.courseNo, signIn)
        courseLinkMap = courseLinkMap - course.courseNo
    }

    companion object {
        /** The table on screen for these inputs (see [shown]). */
        fun shownTable(
            courseList: List<Course>,
            term: String,
            terms: List<String>,
            tables: ImportedClassTables,
            table: DisplayedTable,
        ): ShownClassTable {
            val personId = table.personId
            if (personId != null) {
                val person = tables.people.firstOrNull { (it as ImportedPerson).id == personId } as ImportedPerson?
                if (person != null) {
                    val personTerms = person.getTermsNewestFirst()
                    val semester = table.semester
                    // The displayed term if the person has it, then the selected term if they
                    // have it, then their newest term, else the selected term unchanged.
                    val shownTerm = when {
                        semester != null && personTerms.contains(semester) -> semester
                        personTerms.contains(term) -> term
                        else -> personTerms.firstOrNull() as String? ?: term
                    }
                    return ShownClassTable(person, shownTerm, personTerms, person.coursesOf(shownTerm), table.switches)
                }
            }
            // With no person, or one no longer imported, the own table is shown.
            return ShownClassTable(null, term, terms, courseList, table.switches)
        }

        fun currentTime(): WeekTime {
            val calendar = AppClock.calendar()
            // Monday = 1 … Sunday = 7
            val day = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> 7
                Calendar.TUESDAY -> 2
                Calendar.WEDNESDAY -> 3
                Calendar.THURSDAY -> 4
                Calendar.FRIDAY -> 5
                Calendar.SATURDAY -> 6
                else -> 1
            }
            // Example: 14:30 gives 30 + 14 * 60 = 870.
            val minuteOfDay = calendar.get(Calendar.MINUTE) + calendar.get(Calendar.HOUR_OF_DAY) * 60
            return WeekTime(day, minuteOfDay)
        }

        fun termLabel(term: String): String {
            // Strings shorter than two characters are returned unchanged.
            if (term.length < 2) return term
            return AcademicTerm.Companion_2.labelOf(term)
        }

        /**
         * The label a term code is shown under (the share status, the calendar export's file):
         * the term's label, as [termLabel] gives it.
         */
        @JvmStatic
        fun displayLabel(term: String): String = termLabel(term)
    }
}
