package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds the persisted academic-calendar state and the user's per-holiday
 * notification overrides.
 *
 * State is reached two ways:
 *
 * - **Pull**: [currentState] reads the lazily loaded state flow.
 *
 * - **Push**: observe [eventFlow], which fires after an override is changed.
 */
class AcademicCalendarRepository(
    context: Context,
    client: HttpClientWrapper,
    private val settings: AppPreferences,
) {
    private val preferences = context.getSharedPreferences("academic_calendar", Context.MODE_PRIVATE)

    private val holidayStore = JsonFetcher(AcademicCalendarPayload::class.java, HttpClientWrapper(client.builder()))
    private val gson = Gson()

    /** Keeps refreshes from overlapping. */
    private val lock = Mutex()

    /**
     * The stored state is decoded only on the first read of currentState, not when the repository
     * is built.
     */
    private val state: Lazy<StateFlow<AcademicCalendarResult>> = lazy { Awaiter.decodeStateProperties(preferences) }

    /**
     * With replay 1, late collectors still get the last change, and with DROP_OLDEST tryEmit never
     * fails for lack of room.
     */
    private val events = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val eventFlow = events.asSharedFlow()

    /** Current snapshot. */
    val currentState: AcademicCalendarResult get() = state.value.value

    /** The calendar now in force, as the main activity's refresh reads it. */
    fun current(): AcademicCalendarResult = currentState

    /** Current snapshot together with the holidays the user opted into. */
    val currentSnapshot: QuietDays
        get() = QuietDays(currentState, settings.optedInHolidayIds())

    /** The user's calendar choices as of now (the opted-in holidays are the user's own days off). */
    val store: QuietDays get() = currentSnapshot

    /** Loads the official calendar; throws on failure. */
    private suspend fun fetchOnce(): Boolean = DispatcherHolder.awaitFlag(this)

    /**
     * Runs the fetch on the IO dispatcher, one refresh at a time, and returns
     * its result.
     */
    suspend fun refresh(): Boolean = lock.withLock {
        // The lock is held across the switch to IO. A second caller waits and then runs its own
        // fetch rather than sharing the first result.
        withContext(Dispatchers.IO) { fetchOnce() }
    }

    /** The calendar now in force (the widget boundary alarms read its scheduled times). */
    fun getState(): AcademicCalendarResult = currentState

    /** The calendar now in force, as the background sync reads it to find the current term. */
    fun getCalendar(): AcademicCalendarResult = currentState

    /** The current calendar as the class reminders read it (term days, days off, transitions). */
    fun calendar(): AcademicCalendar = AcademicCalendar(currentState)

    /** The calendar together with the holidays the user opted into (see [currentSnapshot]). */
    fun buildSnapshot(): QuietDays = currentSnapshot

    /**
     * Fetches the calendar from the backend (`calendar/semesters` under the backend endpoint
     * setting), conditionally on the stored ETag. A new calendar is stored with its ETag and
     * becomes the current state; a 304 keeps the stored one. Returns false for a status other than
     * success or 304 and leaves everything as it was; throws on a network failure.
     */
    fun fetchCalendar(): Boolean {
        val base = CourseLoader2.effectiveBaseUrl(settings)?.trimEnd('/') ?: return false
        val fetched = holidayStore.fetch("$base/calendar/semesters", preferences.getString("etag", null))
            ?: return false
        if (fetched.notModified) return true
        val calendar = fetched.value?.toCalendar() ?: return false
        val flow = state.value as kotlinx.coroutines.flow.MutableStateFlow<AcademicCalendarResult>
        val previous = flow.value
        // Payload and ETag are written in one edit, so a later 304 keeps the payload its ETag belongs to.
        preferences.edit().putString("payload", fetched.payload).putString("etag", fetched.etag).apply()
        flow.value = calendar
        // Listeners hear of a refresh only when the calendar itself changed.
        if (calendar != previous) events.tryEmit(Unit)
        return true
    }

    /** Adds or removes a holiday override; returns false when nothing changed. */
    fun setHolidayOverride(callId: Int, enabled: Boolean): Boolean {
        val current = settings.optedInHolidayIds()
        val updated = if (enabled) current + callId else current - callId
        // When the result equals the current value, nothing is written and no event is emitted.
        if (updated == current) return false

        com.google.crypto.tink.shaded.protobuf.n.Q(settings.preferences.edit(), "holidayNotifyOverrides", updated)
            .apply()
        // Emitted only after the edit is applied. apply() persists to disk asynchronously.
        events.tryEmit(Unit)
        return true
    }
}
