/*
 * Keeps the calendar screen's state in state flows: events, selected date, displayed month,
 * loading flag and source state. The day's events are derived by combining the event list with the
 * selected date. refreshEvents gets two event lists from LoadTask and swaps them into the current
 * list. It then rebuilds holiday and semester entries through mergeEvents, caches the result and
 * signals the refreshed flow. loadAssignmentEvents logs in and fetches assignments, and falls back
 * to cached assignments whenever it cannot get a non-empty fresh list.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.CourseCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.CalendarEvent
import org.landevia.app.tigerduck.data.model.EventSource
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.clock.AppClock

class CalendarViewModel(
    val repository: CourseRepository,
    val settings: SettingsRepository,
    val api: CalendarApi,
    val session: SessionManager,
    val cache: CourseCache,
    config: AppConfig,
    val context: Context,
    val calendarSource: SchoolCalendarSource,
    val stateHolder: CalendarStateHolder
) : ViewModel() {
        companion object {
            /**
             * mergeEvents drops events from these two sources because buildSchoolCalendarEvents
             * regenerates them on every merge; keeping them would duplicate each holiday and
             * semester boundary.
             */
            val excludedSources: Set<String> = setOf(EventSource.HOLIDAY.raw, EventSource.SEMESTER.raw);

            /**
             * Each assignment becomes one event whose id is "moodle-" plus its assignment id. For
             * example, assignmentId 42 gives "moodle-42"; the list is presized to the input size.
             */
            fun toAssignmentEvents(assignments: List<Assignment>): ArrayList<CalendarEvent> {
                return assignments.mapTo(ArrayList(assignments.size)) {
                    CalendarEvent(id = "moodle-${it.assignmentId}", title = it.title, date = it.dueDate, sourceRaw = EventSource.MOODLE.raw);
                };
            }
        }

        val _events = MutableStateFlow<List<CalendarEvent>>(emptyList())
        val events = _events
        /**
         * The selected date and the displayed month both start at the AppClock time read when the
         * view model is constructed.
         */
        val _selectedDate = MutableStateFlow(Date(AppClock.nowMillis()))
        val selectedDate = _selectedDate
        val _displayedMonth = MutableStateFlow(Date(AppClock.nowMillis()))
        val displayedMonth = _displayedMonth
        val _isLoading = MutableStateFlow(false)
        val isLoading = _isLoading
        val loginState = session.loginState
        /**
         * Seeded once from the store's current value at construction.
         */
        val _sourceState = MutableStateFlow(calendarSource.store.current())
        val sourceState = _sourceState

        init {
            // Two init tasks are launched on viewModelScope, so both are cancelled when the view
            // model is cleared.
            viewModelScope.launch(block = CalendarInitTask(this, null, 0))
            viewModelScope.launch(block = CalendarInitTask(this, null, 1))
        }

        /**
         * DayEventsTransform reruns whenever either the event list or the selected date changes.
         * The result is shared on viewModelScope under the CollectingFlowWrapper policy and reads
         * as an empty list until the first value arrives.
         */
        val dayEvents = combine(events, selectedDate, DayEventsTransform(this, null))
            .stateIn(viewModelScope, CollectingFlowWrapper(5000L, Long.MAX_VALUE), emptyList())
        /**
         * Replay 1 with DROP_OLDEST means tryEmit never fails. A late subscriber still receives
         * the newest action, while an older one is discarded.
         */
        val _calendarActions = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val calendarActions: SharedFlow<Any> = _calendarActions.asSharedFlow()
        /**
         * refreshEvents signals through this flow with tryEmit, which never suspends under this
         * buffer setup.
         */
        val refreshed = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        /**
         * Each holiday yields one event and each semester yields two, one for its start and one
         * for its end. All dates are placed at start of day in TimeZones.appZone.
         */
        fun buildSchoolCalendarEvents(): ArrayList<CalendarEvent> {
            val result = calendarSource.load();
            val lang = Locale.getDefault().toLanguageTag();
            val zone = TimeZones.appZone;
            var holidayEvents = result.holidays.map {
                // Any default language tag starting with "zh", ignoring case (e.g. "zh-TW" or
                // "ZH"), picks nameZh; every other locale gets nameEn.
                CalendarEvent(id = "holiday:${it.id}", title = if (lang.startsWith("zh", ignoreCase = true)) it.nameZh else it.nameEn, date = Date.from(it.date.atStartOfDay(zone).toInstant()), sourceRaw = EventSource.HOLIDAY.raw);
            };
            var semesterEvents = result.semesters.flatMap {
                // Four-character semester codes are shown with a dash before the last digit
                val startYear = if (it.code.length == 4) "${it.code.take(3)}-${it.code.drop(3)}" else it.code;
                listOf(CalendarEvent(id = "term-start:${it.code}", title = context.getString(R.string.calendar_semester_start, startYear), date = Date.from(it.startDate.atStartOfDay(zone).toInstant()), sourceRaw = EventSource.SEMESTER.raw), CalendarEvent(id = "term-end:${it.code}", title = context.getString(R.string.calendar_semester_end, startYear), date = Date.from(it.endDate.atStartOfDay(zone).toInstant()), sourceRaw = EventSource.SEMESTER.raw));
            };
            return ArrayList(holidayEvents + semesterEvents);
        }

        /**
         * The loading flag is set here, and the finally block clears it on every exit, including
         * the early return and cancellation.
         */
        suspend fun refreshEvents() {
            _isLoading.value = true
            try {
                // LoadTask's result is cast to a Pair whose first element holds the primary events
                // and second the secondary events.
                val pair = coroutineScope(LoadTask(this, null, 5)) as Pair<*, *>
                val primaryEvents = pair.first as List<CalendarEvent>
                val secondaryEvents = pair.second as List<CalendarEvent>
                val list = _events.value.toMutableList()
                // Each list replaces only the entries its predicate selects, and only when it is
                // non-empty. An empty result therefore keeps the previously shown events of that
                // kind.
                if (!primaryEvents.isEmpty()) {
                    list.removeAll(EventPredicate(5))
                    list.addAll(primaryEvents)
                }
                if (!secondaryEvents.isEmpty()) {
                    list.removeAll(EventPredicate(6))
                    list.addAll(secondaryEvents)
                }
                // When both lists are empty, nothing is published, cached or signalled; only the
                // finally block runs.
                if (primaryEvents.isEmpty() && secondaryEvents.isEmpty()) {
                    return
                }
                _events.value = mergeEvents(list)
                cache.write(list, "calendar_events.json")
                refreshed.tryEmit(Unit)
            } catch (e: Exception) {
                // Cancellation is rethrown so the calling coroutine still stops; any other failure
                // is swallowed.
                if (e is CancellationException) throw e
                // A failed refresh keeps the events already shown
            } finally {
                _isLoading.value = false
            }
        }

        suspend fun loadAssignmentEvents(): ArrayList<CalendarEvent> {
            val username = session.credentials.username()
            val password = session.credentials.password()
            // With a null or blank username or password, no login or network call is attempted and
            // cached assignments are returned.
            if (username != null && !username.isBlank() && password != null && !password.isBlank()) {
                try {
                    if (!session.login()) {
                        return toAssignmentEvents(cache.loadAssignments())
                    }
                    val courses = api.fetchCourses()
                    // Fetches assignments for the fetched courses on the IO dispatcher; the result
                    // is cast to List<Assignment>.
                    val assignments = withContext(Dispatchers.IO, AssignmentFetchTask(api, null, courses, null)) as List<Assignment>
                    // An empty fetch is treated like a failure, so the cache is never overwritten
                    // with an empty list.
                    if (assignments.isEmpty()) {
                        return toAssignmentEvents(cache.loadAssignments())
                    }
                    cache.write(assignments, "assignments.json")
                    return toAssignmentEvents(assignments)
                } catch (e: Exception) {
                    // Cancellation propagates, while any other error falls back to the cached
                    // assignments.
                    if (e is CancellationException) throw e
                    return toAssignmentEvents(cache.loadAssignments())
                }
            }
            return toAssignmentEvents(cache.loadAssignments())
        }

        /**
         * For example, three assignment events plus one stale holiday event give three kept
         * events, followed by a freshly built set of school calendar events.
         */
        fun mergeEvents(moodle: List<CalendarEvent>): ArrayList<CalendarEvent> {
            var js = moodle.filter { !excludedSources.contains(it.sourceRaw) };
            return ArrayList(js + buildSchoolCalendarEvents());
        }
        var initialized = false;
}
