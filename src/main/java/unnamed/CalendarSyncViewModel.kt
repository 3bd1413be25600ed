package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.CalendarEvent
import org.landevia.app.tigerduck.data.model.EventSource
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import unnamed.AnalyticsLogger as AnalyticsTracker
import unnamed.libext.loadCached
import unnamed.libext.writeEvents
import unnamed.libext.CalendarEvent
import unnamed.libext.snapshot
import unnamed.libext.terms
import unnamed.libext.chineseName
import unnamed.libext.englishName
import unnamed.libext.days
import unnamed.libext.isChineseLanguage
import unnamed.LocaleUtils as ConstantsHolder
import unnamed.Throttle as ClockCache
import unnamed.AuthSession2 as AuthRepository
import unnamed.SignInController as AccountRepository
import unnamed.SyncRunner as WidgetRefresher
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.network.fetchCourses
import org.landevia.app.tigerduck.network.fetchAssignmentSnapshot
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.data.model.Assignment

class CalendarSyncViewModel internal constructor(
    private val session: NetworkConnectivityChecker,
    private val authRepository: AuthRepository,
    private val networkClient: NetworkClient,
    private val credentialStore: AccountRepository,
    private val cache: DataCache,
    private val preferences: SettingsStore,
    private val calendarSource: LocaleStore,
    private val appContext: Context,
    private val eventSource: AcademicCalendarRepository,
    private val semesterProvider: HolidayOverrideSync,
    private val logger: AnalyticsTracker,
    private val syncTracker: WidgetRefresher,
    private val eventMerger: AssignmentRepository,
    private val userSession: SignInCoordinator,
) : ViewModel() {
    @JvmField var isRefreshing = false
    private var refreshJob: Job? = null
    private val eventsState = MutableStateFlow(emptyList<CalendarEvent>())
    private val startTimeState = MutableStateFlow(Date(AppClock.nowMillis()))
    val startTime = startTimeState
    private val endTimeState = MutableStateFlow(Date(AppClock.nowMillis()))
    val endTime = endTimeState
    private val loadingFlag = MutableStateFlow(false)
    val isLoading = loadingFlag
    private val accountFlow = credentialStore.account
    private val settingsFlow = preferences.settings
    @JvmField var loadingState: Job? = null
    private val requestThrottle = ClockCache(ThrottleDefaults.INTERVAL, { AppClock.nowMillis() })
    private val semesterState = MutableStateFlow(eventSource.state.value())
    val semester = semesterState
    /**
     * With DROP_OLDEST, tryEmit never fails; triggers that arrive during a refresh collapse, and
     * replay 1 hands the last one to a late collector.
     */
    private val refreshChannel = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val refreshFlow = refreshChannel.asSharedFlow()
    /** Counts the calendar's changes (the repository's event flow), so collectors re-read it. */
    private val calendarChanges = MutableStateFlow(0L)

    init {
        viewModelScope.launch {
            accountFlow.collect { refreshChannel.tryEmit(Unit) }
        }
        viewModelScope.launch {
            // Rebuild the localized semester and holiday entries when the settings change
            settingsFlow.collect { eventsState.value = mergeWithExcluded(eventsState.value) }
        }
        viewModelScope.launch {
            refreshFlow.collect { refreshEvents() }
        }
        viewModelScope.launch {
            eventSource.calendarState.collect { semesterState.value = eventSource.state.value() }
        }
        // UNDISPATCHED starts the cache load at once on the calling thread and runs it up to its
        // first suspension.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            eventsState.value = mergeWithExcluded(cache.loadCached())
        }
    }

    /**
     * Events are grouped by calendar day in PeriodTimesHolder.zone, so an event near midnight
     * falls on that zone's date, not the device's.
     */
    val eventsByDay = eventsState
        .map { events -> events.groupBy { it.date.toInstant().atZone(PeriodTimesHolder.zone).toLocalDate() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * startTime serves as the selected day here.
     */
    val selectedDayEvents = combine(eventsByDay, startTime) { byDay, date ->
        byDay[date.toInstant().atZone(PeriodTimesHolder.zone).toLocalDate()].orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The upstream values are only triggers; each one recomputes the day set from the current
     * events, and conflate collapses bursts into one pass.
     */
    val eventDays = merge(
        eventsState,
        cache.courses,
        cache.assignments,
        cache.exams,
        merge(TaipeiClock.minuteTicks(), eventSource.calendarState.asStateFlow())
            .map { cache.courses.value }
            .distinctUntilChanged(),
        userSession.accounts.changes,
    ).conflate()
        .map {
            eventsState.value.mapTo(HashSet()) { it.date.toInstant().atZone(PeriodTimesHolder.zone).toLocalDate() }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())


    /** True when the last refresh started at least the throttle interval ago. */
    fun isFetchDue(): Boolean =
        requestThrottle.clock() - requestThrottle.lastMillis >= requestThrottle.windowMillis

    /**
     * The main screen's start-up refresh: the cached events are shown first, then the events are
     * fetched when [fetch] (see [isFetchDue]).
     */
    fun startupRefresh(fetch: Boolean): Job = viewModelScope.launch {
        eventsState.value = mergeWithExcluded(cache.loadCached())
        if (fetch) refreshEvents()
    }

    private val resultChannel = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private suspend fun refreshEvents() {
        val signIn: SignIn = userSession.accounts.store.current
        // The refresh time is recorded before fetching, so a refresh that fails still counts.
        requestThrottle.lastMillis = requestThrottle.clock()
        loadingFlag.value = true
        try {
            // Both fetches run at once; if either throws, the other is cancelled and the exception
            // reaches the catch below, so the shown events stay as they were.
            val (fresh, pending) = coroutineScope {
                val moodle = async { loadEvents() }
                val extra = async { semesterProvider.fetchEvents() }
                moodle.await() to extra.await()
            }
            // True when the list shown now already holds Moodle entries.
            val newlyEnteredMoodle = eventsState.value.any { it.sourceRaw == EventSource.MOODLE.raw }
            val merged = ArrayList(CalendarEventMerge.merge(eventsState.value, pending))
            // A non-empty fetch replaces every Moodle entry, so entries removed on the server
            // disappear; an empty one keeps the current Moodle entries. A fetch that fell back to
            // the stored list brings its holiday and semester entries too, which pending holds
            // already, so they are not added again.
            if (fresh.isNotEmpty()) {
                merged.removeAll { it.sourceRaw == EventSource.MOODLE.raw }
                merged.addAll(fresh.filter { it.sourceRaw !in excludedSourceRaws })
            }
            // Skip the state update and cache write when nothing was fetched and no Moodle entries
            // are shown; the finally block still clears the loading flag.
            if (fresh.isEmpty() && pending.isEmpty() && !newlyEnteredMoodle) return
            eventsState.value = mergeWithExcluded(merged)
            // The cached list can hold holiday and semester entries, but every load passes through
            // mergeWithExcluded, which drops and rebuilds them.
            cache.writeEvents(merged, "calendar_events.json", signIn)
            resultChannel.tryEmit(Unit)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // A failed refresh keeps the events that are already shown
        } finally {
            loadingFlag.value = false
        }
    }

    /**
     * Any gap falls back to the cached list: missing credentials, failed sign-in, a null response
     * or an exception. Only a full fetch returns remote events.
     */
    suspend fun loadEvents(): List<CalendarEvent> {
        val username = credentialStore.credentials.storedUsername()
        val password = credentialStore.credentials.storedPassword()
        if (username.isNullOrBlank() || password.isNullOrBlank()) {
            return cache.loadCached()
        }
        return try {
            if (!credentialStore.ensureSignedIn()) {
                return cache.loadCached()
            }
            val courses = networkClient.fetchCourses()
            val cached = cache.loadCached()
            val remote = networkClient.fetchCalendarState(courses) ?: return cached
            val changes = CalendarDiff.pendingChanges(remote.events, cached) ?: return cached
            val events = networkClient.fetchAll(changes, remote) ?: return cached
            // Runs only after a complete remote fetch.
            eventMerger.refreshFrom(cache, preferences)
            syncTracker.send(false)
            events
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            cache.loadCached()
        }
    }

    /**
     * Holiday and semester entries are always rebuilt here instead of kept, so they never pile up
     * as duplicates and follow the current language setting.
     */
    private fun mergeWithExcluded(events: List<CalendarEvent>): List<CalendarEvent> {
        val moodle = events.filter { it.sourceRaw !in excludedSourceRaws }
        return moodle + buildSemesterEvents()
    }

    private suspend fun mergeWithCache(fresh: List<CalendarEvent>): List<CalendarEvent> {
        val cached = cache.loadCached()
        return CalendarEventMerge.merge(fresh, cached)
    }

    private fun buildSemesterEvents(): List<CalendarEvent> {
        val context = ConstantsHolder.createLocalizedContext(appContext, preferences.load())
        val state = eventSource.snapshot()
        val isChinese = context.resources.configuration.locales.get(0).toLanguageTag().isChineseLanguage
        @Suppress("UNCHECKED_CAST")
        val termLabel = CalendarTermLabelFunction.INSTANCE as (String) -> String
        val tz: ZoneId = PeriodTimesHolder.zone
        val filtered = mutableListOf<CalendarEvent>()
        state.holidays.forEach { info ->
            val title = if (isChinese) info.chineseName else info.englishName
            filtered.addAll(
                info.days
                    .filter { it.isNotBlank() }
                    .map { day -> "holiday:${info.englishName}:$day" to LocalDate.parse(day) }
                    .map { (id, date) ->
                        CalendarEvent(
                            id = id,
                            title = title,
                            date = Date.from(date.atStartOfDay(tz).toInstant()),
                            sourceRaw = EventSource.HOLIDAY.raw
                        )
                    }
                    .toList()
            )
        }
        val computed = mutableListOf<CalendarEvent>()
        state.terms.forEach { term ->
            val base = term.id
            val label = termLabel(base)
            // Each term gives two entries, a start and an end, both at start of day in
            // PeriodTimesHolder.zone.
            computed += listOf(
                CalendarEvent(
                    id = "term-start:$base",
                    title = context.getString(R.string.calendar_semester_start, label),
                    date = Date.from(term.startDate.atStartOfDay(tz).toInstant()),
                    sourceRaw = EventSource.SEMESTER.raw
                ),
                CalendarEvent(
                    id = "term-end:$base",
                    title = context.getString(R.string.calendar_semester_end, label),
                    date = Date.from(term.endDate.atStartOfDay(tz).toInstant()),
                    sourceRaw = EventSource.SEMESTER.raw
                )
            )
        }
        // Holidays come first, then term boundaries.
        return filtered + computed
    }

    companion object {
        private val excludedSourceRaws = setOf(
            EventSource.HOLIDAY.raw, EventSource.SEMESTER.raw
        )
    }

    // The account side is the sign-in controller; the widget refresh is SyncRunner's.

    /** Each change of the signed-in state (the controller's state holder) triggers a refresh. */
    private val AccountRepository.account: StateFlow<*>
        get() = stateHolder as StateFlow<*>

    /** The stored credentials, read from the controller's credential store. */
    private fun DatabaseHelper.storedUsername(): String? = getUsername()

    private fun DatabaseHelper.storedPassword(): String? = getPassword()

    /** Signs in again with the stored password when needed; false when that fails. */
    private suspend fun AccountRepository.ensureSignedIn(): Boolean = isSignedIn() || awaitSignIn()

    /** Redraws the widgets after the calendar changed; [force] is not needed, they read the cache. */
    private suspend fun WidgetRefresher.send(force: Boolean) = updateWidgets()

    /** The settings the localized semester and holiday entries follow: the app language (LocaleStore). */
    private val SettingsStore.settings: StateFlow<String?> get() = calendarSource.languageFlow

    /** The app language tag the entries are localized for. */
    private fun SettingsStore.load(): String? = calendarSource.languageFlow.value

    /** The calendar now in force, read through [CalendarNow.value]. */
    private val AcademicCalendarRepository.state: CalendarNow get() = CalendarNow(this)

    private class CalendarNow(private val repository: AcademicCalendarRepository) {
        fun value(): AcademicCalendarResult = repository.current()
    }

    init {
        viewModelScope.launch { eventSource.eventFlow.collect { calendarChanges.value = calendarChanges.value + 1 } }
    }

    private val AcademicCalendarRepository.calendarState: MutableStateFlow<Long> get() = calendarChanges

    // The cache's class-table writes (CacheRevisions) stand for its course, assignment and exam changes.
    private val DataCache.courses: MutableStateFlow<Long> get() = CacheRevisions.of(this)
    private val DataCache.assignments: MutableStateFlow<Long> get() = CacheRevisions.of(this)
    private val DataCache.exams: MutableStateFlow<Long> get() = CacheRevisions.of(this)
    /**
     * The semester provider's entries: the academic calendar is fetched again (the backend's
     * calendar/semesters, AcademicCalendarRepository.refresh), then its holidays and term
     * boundaries are the entries. They are written to the cache with the Moodle entries, and every
     * load drops and rebuilds them (mergeWithExcluded), so they follow the language setting.
     */
    private suspend fun HolidayOverrideSync.fetchEvents(): List<CalendarEvent> {
        eventSource.refresh()
        return buildSemesterEvents()
    }

    /**
     * After a complete Moodle fetch, the submission states the assignment repository holds for the
     * cached assignments are marked stale (ResourceLoader2.refresh), so each is read again the next
     * time it is shown. The settings play no part in it.
     */
    private suspend fun AssignmentRepository.refreshFrom(cache: DataCache, preferences: SettingsStore) {
        cache.loadAssignments().mapNotNull { it.assignmentId.toIntOrNull() }.forEach { cacheFor(it).refresh() }
    }

    // The calendar's Moodle entries are the assignments on their due dates (one "moodle-<id>"
    // entry each, CalendarEvent.moodleEventId): the current semester's assignment snapshot.

    /** The Moodle side of the calendar: the assignment snapshot of the enrolled [courses]. */
    private suspend fun NetworkClient.fetchCalendarState(courses: List<MoodleEnrolledCourse>): AssignmentBundle? =
        fetchAssignmentSnapshot(courses)

    /** The snapshot's assignments, which the calendar shows on their due dates. */
    private val AssignmentBundle.events: List<Assignment> get() = assignments

    /**
     * The Moodle entries after [changes]: the changed assignments get their submission state
     * through the client's detail step (NetworkClient.fetchAll: a granted extension moves the entry
     * to the student's due date), then every assignment of the snapshot with a date becomes an
     * entry. Null when the fetch ended with its sign-in.
     */
    private suspend fun NetworkClient.fetchAll(changes: CalendarChanges, remote: AssignmentBundle): List<CalendarEvent>? {
        val byId = LinkedHashMap<String, Assignment>()
        changes.assignments.forEach { byId[it.assignmentId] = it }
        if (changes.changed.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val detailed = fetchAll(changes.changed, remote) as? List<Assignment>
            if (detailed == null && !remote.signIn.isCurrent()) return null
            detailed?.forEach { byId[it.assignmentId] = it }
        }
        return byId.values.mapNotNull { assignment ->
            val due = assignment.extensionDueDate ?: assignment.dueDate ?: return@mapNotNull null
            CalendarEvent(
                id = CalendarEvent.moodleEventId(assignment.assignmentId),
                title = assignment.title,
                date = due,
                sourceRaw = EventSource.MOODLE.raw,
            )
        }
    }
}
