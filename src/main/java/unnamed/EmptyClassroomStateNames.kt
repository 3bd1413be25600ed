package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The short names EmptyClassroomScreen reads the empty-classroom finder by. The screen's view
 * model is ClassroomScheduleViewModel and its state FinderState (the screen imports them as
 * EmptyClassroomViewModel and EmptyClassroomUiState). FinderState's fields a..d follow its
 * constructor order (now, selectedDay, selectedPeriod, content); its functions c(), d() and e()
 * follow its declaration order (countPassedClasses, findOpenRoom, getToday).
 *
 * They sit in an object so that only the screen, which imports them, sees these short names;
 * closeRoom stays top-level, as the screen takes a reference to it.
 */
object EmptyClassroomStateNames {
    /** The finder's screen state, as the screen collects it. */
    @Suppress("UNCHECKED_CAST")
    val ClassroomScheduleViewModel.Z: StateFlow<FinderState>
        get() = uiState as StateFlow<FinderState>

    /** The time the state was taken at. */
    val FinderState.a: LocalDateTime get() = now

    /** The day the finder shows. */
    val FinderState.b: LocalDate get() = selectedDay

    /** The period the finder shows. */
    val FinderState.c: Int get() = selectedPeriod

    /** The day's usage: loading, loaded or failed. */
    val FinderState.d: Any? get() = content

    /** How many of today's periods have begun (0 on any other day). */
    fun FinderState.c(): Int = countPassedClasses()

    /** The room whose detail is open, or null. */
    fun FinderState.d(): RoomUsage? = findOpenRoom()

    /** Today, the date of [FinderState.now]. */
    fun FinderState.e(): LocalDate = getToday()

    /** The room's name (its code, e.g. "TR-313"). */
    val RoomUsage.a: String get() = room

    /**
     * The day's map beside its room rows ([DemoSchedule.rooms] is the rows): the screen's v81.b, the map it
     * hands so3.t with a room's building code (fc3.p when nothing is loaded).
     */
    val DemoSchedule.b: Map<*, *> get() = periods

    /** What the finder reads besides its repository (the screen reads its sign-in manager). */
    val ClassroomScheduleViewModel.X: AppClassroomDependencies get() = dependencies

    /** The school sign-in. */
    val AppClassroomDependencies.a: SignInController get() = signInController

    /** Whether the school account is signed in (a stored password, or demo mode), as a flow. */
    @Suppress("UNCHECKED_CAST")
    val SignInController.t: StateFlow<Boolean> get() = stateHolder as StateFlow<Boolean>

    /** A room name's building (b) and floor (c); null when it is no room code. */
    fun CommonUtils.G(room: String): RoomPlace? = parseLibraryCode(room)

    /** A floor's label ("3F", "B1"). */
    fun CommonUtils.o(floor: Int): String = formatFloorLabel(floor)

    val RoomPlace.b: String get() = building

    val RoomPlace.c: Int get() = level

    /** A building's name (see FinderTexts.buildingName). */
    fun FinderTexts.t(code: String, buildings: Map<*, *>, composer: Composer): String = buildingName(code, buildings, composer)

    /** The date as the room detail shows it. */
    fun FinderTexts.A(date: LocalDate, locale: Locale): String = dateText(date, locale)

    /** The building names when no day is loaded: none. */
    val FinderTexts.p: Map<*, *> get() = noBuildings

    /** The running (or next) period at [now]; null after the day's last one. */
    fun ClassroomPeriods.f(now: LocalDateTime): Int? = currentPeriodIndex(now)

    /** The configuration's first locale. */
    val Configuration.a: Locale get() = locales.get(0) ?: Locale.getDefault()

    /** The room detail (see RoomDetailDialog.show). */
    fun RoomDetailDialog.o(
        room: RoomUsage, roomName: String, dateText: String, selectedPeriod: Int, passedCount: Int,
        currentPeriod: Int?, onClose: () -> Unit, composer: Composer, changed: Int,
    ) = show(room, roomName, dateText, selectedPeriod, passedCount, currentPeriod, onClose, composer, changed)
}

/**
 * Closes the room detail the screen shows: clears [FinderState.openRoomName] and keeps the other
 * eleven fields (copy mask 0x7FF).
 */
fun ClassroomScheduleViewModel.closeRoom() {
    @Suppress("UNCHECKED_CAST")
    val holder = state as MutableStateFlow<FinderState>
    while (true) {
        val current = holder.value
        val next = FinderState.`copy$default`(current, null, null, 0, null, null, null, false, false, null, null, null, null, 0x7FF)
        if (holder.compareAndSet(current, next)) return
    }
}
