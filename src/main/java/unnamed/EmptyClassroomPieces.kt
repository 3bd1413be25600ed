@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.update
import org.landevia.app.tigerduck.fdroid.R

// The pieces of the empty-classroom screen (EmptyClassroomScreen): its title-bar actions, its body
// (the day and period pickers and the free rooms), the room detail, and the texts and effects the
// screen calls. The screen drives the composer by hand, so each piece takes the composer and runs
// its composable content on it.

private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

/** The close action of the room detail: ClassroomScheduleViewModel::closeRoom. */
typealias RoomCloseAction = () -> Unit

/** Where a screen's title-bar actions go: in the title bar's content (the only placement used). */
enum class ActionsPlacement { InContent }

/** The finder's composition locals: [l] gives the configuration, whose locale the texts follow. */
object FinderLocals {
    @JvmField
    val l: ProvidableCompositionLocal<Configuration> = LocalConfiguration
}

/** The screen's title-bar actions: a small progress ring while a signed-in finder loads the day. */
class EmptyClassroomActions(
    private val loginState: State<*>,
    private val uiState: State<*>,
    @JvmField val kind: Byte,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        callComposable(composer) { FinderActions(loginState.value == true, uiState.value as FinderState) }
    }
}

@Composable
private fun FinderActions(signedIn: Boolean, state: FinderState) {
    if (signedIn && state.isRefreshing) {
        CircularProgressIndicator(modifier = Modifier.padding(end = 16.dp).size(20.dp), strokeWidth = 2.dp)
    }
}

/**
 * The screen's body: without a signed-in school account, the sign-in prompt (the button opens the
 * settings through [navigator]); else the next two weeks' days and the periods to pick from, and
 * below them the rooms free in the picked period (of the picked building, when one is stored).
 * A tap on a room opens its detail.
 */
class EmptyClassroomBody(
    private val viewModel: ClassroomScheduleViewModel,
    private val loginState: State<*>,
    private val uiState: State<*>,
    private val navigator: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        callComposable(composer) {
            FinderBody(viewModel, loginState.value == true, uiState.value as FinderState, navigator, padding)
        }
    }
}

@Composable
private fun FinderBody(
    viewModel: ClassroomScheduleViewModel,
    signedIn: Boolean,
    state: FinderState,
    navigator: () -> Unit,
    padding: PaddingValues,
) {
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        if (!signedIn) {
            FinderMessage(stringResource(R.string.common_sign_in_required_feature)) {
                Button(onClick = navigator) { Text(stringResource(R.string.action_sign_in)) }
            }
        } else {
            val locale = LocalConfiguration.current.locales.get(0) ?: Locale.getDefault()
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(state.upcomingDays()) { day ->
                    FilterChip(
                        selected = day == state.selectedDay,
                        onClick = { viewModel.selectDate(day) },
                        label = { Text(FinderTexts.dayLabel(day, locale)) },
                    )
                }
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(ClassroomPeriods.periodOrder.indices.toList()) { index ->
                    FilterChip(
                        selected = index == state.selectedPeriod,
                        onClick = { viewModel.selectPeriod(index) },
                        label = { Text(ClassroomPeriods.periodOrder[index]) },
                    )
                }
            }
            when (val content = state.content) {
                is FinderContentLoaded -> FreeRooms(FinderTexts.freeRooms(content.schedule, state), content.schedule.periods) {
                    viewModel.openRoom(it)
                }
                is OfflineFailure -> FinderMessage(stringResource(R.string.empty_classroom_load_failed)) {
                    Button(onClick = { viewModel.loadDay(true) }) { Text(stringResource(R.string.action_retry)) }
                }
                is ContentError -> FinderMessage(FinderTexts.holidayName(content.reason, locale)) {}
                ContentEmpty -> FinderMessage(stringResource(R.string.a11y_empty_classroom_free_count, 0)) {}
                else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

@Composable
private fun FinderMessage(text: String, action: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text, style = MaterialTheme.typography.bodyLarge)
        action()
    }
}

@Composable
private fun FreeRooms(rooms: List<RoomUsage>, buildings: Map<*, *>, onOpen: (String) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Text(
                stringResource(R.string.a11y_empty_classroom_free_count, rooms.size),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        items(rooms) { room ->
            val code = CommonUtils.parseLibraryCode(room.room)
            ListItem(
                headlineContent = { Text(room.room) },
                supportingContent = if (code == null) null else {
                    { Text(FinderTexts.buildingNameOf(code.building, buildings) + " " + CommonUtils.formatFloorLabel(code.level)) }
                },
                modifier = Modifier.clickable { onOpen(room.room) },
            )
        }
    }
}

/**
 * The detail of an open room: its name, the date, and the periods it stays free from the picked one
 * on, with their times; periods already begun today are dimmed and the running one is bold.
 */
object RoomDetailDialog {
    @JvmStatic
    fun show(
        room: RoomUsage,
        roomName: String,
        dateText: String,
        selectedPeriod: Int,
        passedCount: Int,
        currentPeriod: Int?,
        onClose: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            RoomDetail(room, roomName, dateText, selectedPeriod, passedCount, currentPeriod, onClose)
        }
    }
}

@Composable
private fun RoomDetail(
    room: RoomUsage,
    roomName: String,
    dateText: String,
    selectedPeriod: Int,
    passedCount: Int,
    currentPeriod: Int?,
    onClose: () -> Unit,
) {
    val runEnd = FinderTexts.freeRunEnd(room, selectedPeriod)
    val minutes = ClassroomPeriods.periodMinutes
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.action_close)) } },
        title = { Text(roomName) },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(room.room, style = MaterialTheme.typography.titleMedium)
                Text(dateText)
                for (index in selectedPeriod..runEnd) {
                    val label = ClassroomPeriods.periodOrder.getOrNull(index) ?: continue
                    val times = minutes.getOrNull(index)?.let { " " + FinderTexts.clock(it.first) + "–" + FinderTexts.clock(it.second) }.orEmpty()
                    Text(
                        stringResource(R.string.a11y_empty_classroom_period, label) + times,
                        fontWeight = if (index == currentPeriod) FontWeight.Bold else null,
                        color = if (index < passedCount) {
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                    )
                }
            }
        },
    )
}

/** The texts of the finder: building names, dates, period times, holidays, and the free rooms. */
object FinderTexts {
    private val buildingNames: Map<String, Int> = mapOf(
        "AD" to R.string.empty_classroom_building_ad,
        "AU" to R.string.empty_classroom_building_au,
        "E1" to R.string.empty_classroom_building_e1,
        "E2" to R.string.empty_classroom_building_e2,
        "EE" to R.string.empty_classroom_building_ee,
        "IA" to R.string.empty_classroom_building_ia,
        "IB" to R.string.empty_classroom_building_ib,
        "LB" to R.string.empty_classroom_building_lb,
        "MA" to R.string.empty_classroom_building_ma,
        "RB" to R.string.empty_classroom_building_rb,
        "T1" to R.string.empty_classroom_building_t1,
        "T2" to R.string.empty_classroom_building_t2,
        "T3" to R.string.empty_classroom_building_t3,
        "T4" to R.string.empty_classroom_building_t4,
        "TR" to R.string.empty_classroom_building_tr,
    )

    /** The building names a loaded day brings along when nothing is loaded: none. */
    @JvmField
    val noBuildings: Map<*, *> = emptyMap<Any?, Any?>()

    /** A building's name: the app's own name for a known code, else the loaded day's, else the code. */
    @JvmStatic
    fun buildingName(code: String, buildings: Map<*, *>, composer: Composer): String =
        callComposable(composer) { buildingNameOf(code, buildings) }

    @Composable
    fun buildingNameOf(code: String, buildings: Map<*, *>): String {
        val id = buildingNames[code.uppercase()]
        if (id != null) return stringResource(id)
        return buildings[code] as? String ?: code
    }

    /** The date as the detail shows it: the weekday and the date in the locale's medium style. */
    @JvmStatic
    fun dateText(date: LocalDate, locale: Locale): String =
        date.dayOfWeek.getDisplayName(TextStyle.SHORT, locale) + " " +
            date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale))

    /** A day picker's label: the short weekday and month/day. */
    @JvmStatic
    fun dayLabel(date: LocalDate, locale: Locale): String =
        date.dayOfWeek.getDisplayName(TextStyle.SHORT, locale) + " " + date.monthValue + "/" + date.dayOfMonth

    /** Minutes after midnight as a clock time, e.g. 490 gives "8:10". */
    @JvmStatic
    fun clock(minute: Int): String = "%d:%02d".format(minute / 60, minute % 60)

    /** A holiday's name in the locale's language (Chinese for zh, else English). */
    @JvmStatic
    fun holidayName(holiday: AcademicCalendarResult.Holiday, locale: Locale): String =
        if (locale.language == "zh") holiday.nameZh else holiday.nameEn

    /**
     * The rooms of [schedule] free in the state's picked period (a slot with no class and no status
     * in it), of the picked building when one is stored.
     */
    @JvmStatic
    fun freeRooms(schedule: DemoSchedule, state: FinderState): List<RoomUsage> {
        val building = state.pickedBuilding?.uppercase()
        return schedule.rooms.filter { room ->
            isFree(room, state.selectedPeriod) && (building == null || CommonUtils.parseLibraryCode(room.room)?.building == building)
        }
    }

    /**
     * Whether [room] is free in the period at [index]: its slot holds no class and no status (an
     * empty cell of the usage page, a break or a free slot of the demo data).
     */
    @JvmStatic
    fun isFree(room: RoomUsage, index: Int): Boolean {
        if (index < 0 || index >= room.slots.size) return false
        val slot = room.slots[index]
        return slot === EmptySlot.INSTANCE || slot === BreakSlot || slot == null
    }

    /** The last period of the run of free periods from [start] on; start - 1 when [start] is taken. */
    @JvmStatic
    fun freeRunEnd(room: RoomUsage, start: Int): Int {
        var end = start - 1
        while (isFree(room, end + 1)) end++
        return end
    }
}

/**
 * The finder's resume effect: each time the screen resumes, the finder starts (or picks up) its
 * day; when the activity finishes, its pending loads are dropped.
 */
class FinderResumeEffect(
    private val viewModel: ClassroomScheduleViewModel,
    private val activity: Activity,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val effects = scope as LifecycleResumePauseEffectScope
        viewModel.initialize()
        return effects.onPauseOrDispose {
            if (activity.isFinishing) viewModel.cancelPendingLoads()
        }
    }
}

/** The lifecycle effects the screen runs. */
object FinderEffects {
    /** LifecycleResumeEffect keyed on [key], on [lifecycleOwner] or the composition's owner. */
    @JvmStatic
    fun j(key: Any?, lifecycleOwner: LifecycleOwner?, effects: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        callComposable(composer) {
            val owner = lifecycleOwner ?: LocalLifecycleOwner.current
            LifecycleResumeEffect(key, lifecycleOwner = owner) {
                effects.invoke(this) as LifecyclePauseOrDisposeEffectResult
            }
        }
    }
}

/** Opens the detail of [room] (a room's name): the state's openRoomName. */
fun ClassroomScheduleViewModel.openRoom(room: String) {
    state.update { it.copy(openRoom = room) }
}
