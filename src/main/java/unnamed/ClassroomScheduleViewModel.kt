/*
 * Holds the empty-classroom finder's screen state in one FinderState flow and drives its loading.
 * The constructor seeds that state from the campus clock and the saved building, then starts four
 * ScheduleSubscription coroutines. initialize picks a starting day and period, keeps one refresh
 * job alive, restarts the sync and calls loadDay. loadDay first shows a blocked-day result or
 * cached usage, then launches a UsageLoadTask tagged with an increasing request id, while
 * rebuildSchedule turns the user's course meetings into sorted ClassroomUsage rows. Every write
 * goes through updateState's compare-and-set loop.
 */
package unnamed

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.landevia.app.tigerduck.emptyclassroom.EmptyClassroomRepository
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings
import kotlinx.coroutines.Job as LaunchedJob
import androidx.lifecycle.ViewModel as CloseableHolder
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueFlow
import kotlinx.coroutines.flow.StateFlow as ReadOnlyValueFlow
import unnamed.PeriodTimesHolder as CampusTime
import unnamed.ClassroomPeriods as PeriodTimes
import unnamed.UsagePage.Companion as SemesterCalendar
import unnamed.ClassUsageRow as ClassroomUsage
import unnamed.FinderClockTask as ViewModelTask
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ClassroomScheduleViewModel(
    val repository: EmptyClassroomRepository,
    val dependencies: AppClassroomDependencies,
) : CloseableHolder() {
    /**
     * Starts false, so the first initialize call always chooses a day and period; afterwards they
     * are only recomputed once the selection has fallen behind the clock.
     */
    var dateInitialized = false
    var started = false
    var loadJob: LaunchedJob? = null
    var refreshJob: LaunchedJob? = null
    var syncJob: LaunchedJob? = null
    /**
     * Day and request id of the latest launched load; a non-forced loadDay for the same day
     * returns early, and cancelPendingLoads clears it so the next call reloads.
     */
    var lastLoaded: Pair2<LocalDate, Int>? = null
    /**
     * Raised by one per launched load, giving each UsageLoadTask a distinct increasing id that is
     * also stored in lastLoaded.
     */
    var loadCounter = 0
    val state: MutableValueFlow<FinderState>
    val uiState: ReadOnlyValueFlow<FinderState>
    /**
     * Input to rebuildSchedule's meetingSlots call; while it stays empty, rebuildSchedule produces
     * no classes.
     */
    var courses: List<*> = emptyList<Any?>()

    init {
        val now = AppClock.localDateTime(CampusTime.zone)
        val today = now.toLocalDate()
        val pickedBuilding = dependencies.courseSettings.emptyClassroomBuilding
            .read()
        // Initial state: current time and date, period 0, ContentLoading, no classes, the saved
        // building, both flags false and SiteStatus.UNKNOWN.
        state = MutableStateFlow(
            FinderState(
                now,
                today,
                0,
                ContentLoading,
                emptyList<ClassroomUsage>(),
                pickedBuilding,
                false,
                false,
                SiteStatus.UNKNOWN,
                null,
                null,
                null,
            ),
        )
        uiState = state.asStateFlow()
        val scope = ViewModelScopes.scopeOf(this)
        val subscription = ScheduleSubscription(this, null, 0)
        // Only this subscription is passed CoroutineStart.UNDISPATCHED, which in kotlinx runs the
        // coroutine in the calling thread until its first suspension; the next three use the
        // default start.
        Launchers.launch(scope, null, CoroutineStart.UNDISPATCHED, subscription, 1)
        Launchers.launch(ViewModelScopes.scopeOf(this), null, null, ScheduleSubscription(this, null, 1), 3)
        Launchers.launch(ViewModelScopes.scopeOf(this), null, null, ScheduleSubscription(this, null, 2), 3)
        Launchers.launch(ViewModelScopes.scopeOf(this), null, null, ScheduleSubscription(this, null, 3), 3)
    }

    override fun onCleared() {
        cancelPendingLoads()
    }

    fun initialize() {
        started = true
        updateNow()
        val current = state.value
        // Recompute when nothing was chosen yet, when the selected day is before today, or when
        // the selected period index is below current.countPassedClasses().
        val needsDateAdjustment = !dateInitialized
            || current.selectedDay < current.today
            || current.selectedPeriod < current.countPassedClasses()
        if (needsDateAdjustment) {
            val now = current.now
            // Callable reference to this view model's isTeachingDay(LocalDate); it is invoked
            // directly below and also handed to nextTeachingDay.
            val isTeachingDay = TeachingDayCheck(
                1,
                this,
                ClassroomScheduleViewModel::class.java,
                "isTeachingDay",
                "isTeachingDay(Ljava/time/LocalDate;)Z",
                0,
                1,
            )
            val date = now.toLocalDate()
            val period = PeriodTimes.currentPeriodIndex(now)
            // Stay on today while a period is running, else jump to the next teaching day.
            val target = if (isTeachingDay.invoke(date) as Boolean && period != null) {
                Pair2(date, period)
            } else {
                // If no teaching day is found, the fallback keeps today with the current period,
                // or period 0 when none is running; a found day starts at period 0.
                val nextDay = PeriodTimes.nextTeachingDay(date, 13, isTeachingDay)
                if (nextDay != null) {
                    Pair2(nextDay, 0)
                } else {
                    Pair2(date, period ?: 0)
                }
            }
            val targetDay = target.first
            val targetPeriod = target.second
            updateState { it.copy(selectedDay = targetDay, selectedPeriod = targetPeriod) }
            dateInitialized = true
        }
        val job = refreshJob
        // A refresh job is launched only when none exists or the previous one finished, so
        // repeated initialize calls keep at most one started from here.
        if (job == null || !job.isActive) {
            refreshJob = Launchers.launch(ViewModelScopes.scopeOf(this), null, null, ViewModelTask(this, null, 19), 3)
        }
        launchSync()
        loadDay(false)
    }

    fun loadDay(force: Boolean) {
        val date = state.value.selectedDay
        // force, or a lastLoaded cleared by cancelPendingLoads, always goes past this check.
        if (!force && lastLoaded?.first == date) return
        // Cancels any older load job before a new one starts and clears lastLoaded, so the early
        // returns below leave the day marked unloaded and the next call retries.
        cancelPendingLoads()
        rebuildSchedule()
        // A closed day becomes ContentError with its reason; a no-class or vacation day becomes
        // ContentEmpty, and no request is sent.
        val blockingDay = PeriodTimes.blockingDayState(dependencies.currentCalendar(), date)
        if (blockingDay != null) {
            setContent(mapResult(blockingDay))
            return
        }
        val accountStore = dependencies.accountStore
        val username = accountStore.credentials.username()
        val password = accountStore.credentials.password()
        // Stored username and password are used together; without a password, an active session
        // still proceeds with the stored username if any; with neither, the screen stays on
        // ContentLoading and no job starts.
        val credentials = if (username != null && password != null) {
            Credentials(username, password)
        } else if (dependencies.signInManager.session.hasSession()) {
            Credentials(username ?: "", "")
        } else {
            null
        }
        if (credentials == null) {
            setContent(ContentLoading)
            return
        }
        val clock = repository.clock
        // The loader's schedule is stamped with the current clock, so it counts as fresh.
        // Otherwise usageCache is keyed by days since SemesterCalendar.firstDay (a date 10 days
        // later uses key 10), and because the check is >=, an entry exactly 12 hours old is
        // dropped.
        val cachedSchedule = repository.cachedScheduleLoader.invoke(date) as UsageSchedule?
        val cached = if (cachedSchedule != null) {
            CachedUsage(cachedSchedule, (clock.invoke() as Number).toLong())
        } else {
            val entry = repository.usageCache.get(
                ChronoUnit.DAYS.between(SemesterCalendar.firstDay, date).toInt(),
            ) as CachedUsage?
            // Cached entries older than 12 hours are ignored.
            if (entry == null || (clock.invoke() as Number).toLong() - entry.fetchedAtMs >= 43200000L) {
                null
            } else {
                entry
            }
        }
        updateState { current ->
            val content: UsageContent
            val syncedAt: Long?
            if (cached != null) {
                val fetchedAt = cached.fetchedAtMs
                val schedule = cached.schedule
                // A cached schedule with no rooms is shown as ContentEmpty rather than an empty
                // loaded list.
                content = if (schedule.rooms.isEmpty()) ContentEmpty else ContentLoaded(schedule, fetchedAt)
                syncedAt = fetchedAt
            } else {
                content = ContentLoading
                syncedAt = null
            }
            // Cached data is flagged as such only while no refresh is running.
            current.copy(
                content = content,
                showingCachedData = cached != null && !current.isRefreshing,
                syncedAtMs = syncedAt,
            )
        }
        val isToday = date == state.value.today
        // Example: loadCounter 4 becomes 5, and lastLoaded becomes (date, 5) before the task
        // launches.
        val requestId = loadCounter + 1
        loadCounter = requestId
        lastLoaded = Pair2(date, requestId)
        val signIn = dependencies.signInManager.session.accounts.current
        loadJob = Launchers.launch(
            ViewModelScopes.scopeOf(this),
            null,
            null,
            UsageLoadTask(this, date, isToday, force, credentials, signIn, requestId, null),
            3,
        )
    }

    fun rebuildSchedule() {
        val snapshot = state.value
        val selectedDay = snapshot.selectedDay
        // Own course meetings on the selected day, relative to the semester start, become the
        // classes list shown beside the usage data.
        val slots = CourseMeetings.meetingSlots(
            courses,
            selectedDay,
            dependencies.semesterSettings.semesterStart(),
            MeetingFilter(24),
        )
        val usages = ArrayList<ClassroomUsage>(slots.size)
        for (slot in slots) {
            // Group consecutive periods that share the same room text.
            val groups = ArrayList<MutableList<Int>>()
            val periodCount = slot.periods.size
            for (index in 0 until periodCount) {
                val lastGroup = groups.lastOrNull()
                // Each period is compared with the last index of the current group, so rooms A, A,
                // B give groups [0, 1] and [2].
                if (lastGroup != null && SlotText.roomFor(slot, lastGroup.last()) == SlotText.roomFor(slot, index)) {
                    lastGroup.add(index)
                    continue
                }
                groups.add(mutableListOf(index))
            }
            // With a changed time, periodMinutes entries overlapping the half-open span are kept:
            // 10:10 to 12:00 is 610 to 720, and a period from 600 to 650 overlaps because 600 <
            // 720 and 650 > 610.
            val coveredPeriods: List<Int>? = if (slot.hasChangedTime) {
                val start = slot.start
                val end = slot.end
                val startMinute = start.hour * 60 + start.minute
                val endMinute = end.hour * 60 + end.minute
                val periodMinutes = PeriodTimes.periodMinutes
                val covering = ArrayList<Int>()
                for (index in periodMinutes.indices) {
                    if (periodMinutes[index].first < endMinute && periodMinutes[index].second > startMinute) {
                        covering.add(index)
                    }
                }
                covering
            } else {
                null
            }
            val slotUsages = ArrayList<ClassroomUsage>()
            for (group in groups) {
                // Without a changed time, each period label maps to its position in periodOrder,
                // and labels not found there are dropped.
                val displayedPeriods: List<Int> = if (coveredPeriods == null) {
                    val mapped = ArrayList<Int>()
                    for (index in group) {
                        val label = slot.periods[index]
                        val order = PeriodTimes.periodOrder.indexOf(label)
                        if (order >= 0) {
                            mapped.add(order)
                        }
                    }
                    mapped
                } else {
                    val first = group.first()
                    var last = group.last()
                    val totalPeriodCount = slot.periods.size
                    if (coveredPeriods.isEmpty()) {
                        emptyList()
                    } else {
                        // Spread the covered periods proportionally over the slot's periods.
                        val from = coveredPeriods.size * first / totalPeriodCount
                        last++
                        coveredPeriods.subList(
                            from,
                            Math.max(from, (coveredPeriods.size * last - 1) / totalPeriodCount) + 1,
                        )
                    }
                }
                // A group left with no periods yields no row at all.
                val usage = if (displayedPeriods.isEmpty()) {
                    null
                } else {
                    val room = SlotText.roomFor(slot, group.first())
                    val courseName = slot.course.displayName
                    val location = CommonUtils.parseLibraryCode(room)
                    val periodStart = displayedPeriods.min()
                    val periodEnd = displayedPeriods.max()
                    ClassroomUsage(courseName, room, location, periodStart, periodEnd)
                }
                if (usage != null) {
                    slotUsages.add(usage)
                }
            }
            usages.addAll(slotUsages)
        }
        val sorted = usages.sortedWith(UsageOrdering(18))
        // Days from the selected day to the last upcomingDays() entry, for example 4 from a Monday
        // to a Friday, passed to nextTeachingDay.
        val daysAhead = ChronoUnit.DAYS.between(selectedDay, snapshot.upcomingDays().last()).toInt()
        updateState {
            it.copy(
                classes = sorted,
                nextTeachingDay = PeriodTimes.nextTeachingDay(
                    selectedDay,
                    daysAhead,
                    TeachingDayCheck(
                        1,
                        this,
                        ClassroomScheduleViewModel::class.java,
                        "isTeachingDay",
                        "isTeachingDay(Ljava/time/LocalDate;)Z",
                        0,
                        2,
                    ),
                ),
            )
        }
    }

    fun launchSync() {
        // Cancelling first leaves only the newest sync running from here; the account and username
        // are read when it launches.
        syncJob?.cancel(null)
        val signIn = dependencies.signInManager.session.accounts.current
        val username = dependencies.accountStore.credentials.username()
        syncJob = Launchers.launch(
            ViewModelScopes.scopeOf(this),
            null,
            null,
            SessionTask(signIn, this, username, null, 21),
            3,
        )
    }

    fun selectPeriod(index: Int) {
        // Indices outside 0 until periodOrder.size are ignored without any change.
        if (index >= 0 && index < PeriodTimes.periodOrder.size) {
            updateState { it.copy(selectedPeriod = index) }
            return
        }
    }

    fun selectDate(date: LocalDate) {
        // Picking the day already selected does nothing; otherwise the day change also clears the
        // open room through updateState before the rows rebuild and the load starts.
        if (date == state.value.selectedDay) return
        updateState { it.copy(selectedDay = date) }
        rebuildSchedule()
        loadDay(false)
    }

    fun setContent(content: UsageContent?) {
        // Any content set here ends refreshing and drops the cached marker and sync time.
        updateState {
            it.copy(
                content = content,
                isRefreshing = false,
                showingCachedData = false,
                syncedAtMs = null,
            )
        }
    }

    fun cancelPendingLoads() {
        loadJob?.cancel(null)
        loadJob = null
        lastLoaded = null
    }

    fun updateNow() {
        updateState { it.copy(now = AppClock.localDateTime(CampusTime.zone)) }
    }

    private inline fun updateState(transform: (FinderState) -> FinderState) {
        // Retries until no other write changed the state between the read and compareAndSet, so
        // transform can run more than once and should only compute a new value.
        while (true) {
            val previous = state.value
            val next = transform(previous)
            if (state.compareAndSet(previous, resetOpenRoomIfTeachingDayChanged(previous, next))) return
        }
    }

    // Closes the open room once the selected day changes or the room no longer resolves.
    private fun resetOpenRoomIfTeachingDayChanged(previous: FinderState, next: FinderState): FinderState =
        if (next.openRoom != null && (next.selectedDay != previous.selectedDay || next.currentOpenRoom() == null)) {
            // Also applied inside the compare-and-set loop, so no published state keeps a stale
            // open room.
            next.copy(openRoom = null)
        } else {
            next
        }

    companion object {
        @JvmStatic
        fun mapResult(dayState: DayState): UsageContent? {
            if (dayState is ClosedDay) {
                return ContentError(dayState.reason)
            }
            if (dayState != NoClassDay && dayState != VacationDay) {
                WhenHelpers.noBranchMatched()
                return null
            }
            return ContentEmpty
        }
    }
}
