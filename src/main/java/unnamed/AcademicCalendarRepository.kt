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

    /** Current snapshot together with the holidays the user opted into. */
    val currentSnapshot: QuietDays
        get() = QuietDays(currentState, settings.optedInHolidayIds())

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
