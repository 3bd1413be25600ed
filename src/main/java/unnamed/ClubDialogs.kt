package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.account.SignIn

/** A club whose colour is being picked: the name it is shown under and its id. */
class ClubColorInfo(@JvmField val label: String, @JvmField val courseId: Int)

/** The club activity whose details are shown (ClubDialogs.selectionDialog). */
class PendingSelection(@JvmField val occurrence: ClubOccurrence)

/**
 * The colours the student chose for followed clubs, kept on the device (prefs "club_colors":
 * club id, ARGB colour). A change counts only for the sign-in that is still current.
 */
class ClubColorStore(context: Context) {
    private val prefs = context.getSharedPreferences("club_colors", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(read())

    /** The chosen colours, by club id. */
    val colors: StateFlow<Map<Int, Int>> = state.asStateFlow()

    private fun read(): Map<Int, Int> =
        prefs.all.mapNotNull { (key, value) -> key.toIntOrNull()?.let { id -> (value as? Int)?.let { id to it } } }.toMap()

    /** Stores what [transform] makes of the chosen colours, unless [signIn] is no longer current. */
    fun update(signIn: SignIn, transform: (Map<Int, Int>) -> Map<Int, Int>) = synchronized(this) {
        if (!signIn.isCurrent()) return
        val next = transform(state.value)
        val edit = prefs.edit().clear()
        next.forEach { (id, color) -> edit.putInt(id.toString(), color) }
        edit.apply()
        state.value = next
    }
}

/**
 * A colour picked for a club ([info]): stored as the club's colour, then the picker closes: kind
 * 19 clears the club sheet's selection ([target] a MutableState), kind 13 the class table's colour
 * selection ([target] a CourseListHolder2).
 */
class ClubColorPick(
    private val viewModel: ClubListViewModel,
    private val info: ClubColorInfo,
    private val target: Any,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(color: Any?): Any {
        viewModel.setClubColor(info.courseId, color as Int)
        if (kind.toInt() == 13) (target as CourseListHolder2).colorSelection.value = null
        else (target as MutableState<Any?>).value = null
        return Unit
    }
}

/**
 * A club activity picked from the list of those sharing a place (kind 0): the list closes and the
 * activity's details open.
 */
class ClubItemPick(private val holder: CourseListHolder2, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any {
        holder.pendingItems.value = null
        holder.pendingSelection.value = PendingSelection(item as ClubOccurrence)
        return Unit
    }
}

/**
 * The club sheet's body (kind 10): the club list, whose refresh button reads the club directory
 * again and whose colour button of a followed club selects it for the colour picker
 * ([selectedState]).
 */
class ClubSheetBody(
    private val kind: Byte,
    private val selectedState: MutableState<Any?>,
    private val viewModel: ClubListViewModel,
    private val onDismiss: kotlin.jvm.functions.Function0<*>,
) : (ColumnScope, Composer, Int) -> Unit {
    private val onRefresh = object : () -> Any? {
        override fun invoke(): Any = viewModel.refreshNow()
    }
    private val onColor = object : (Any?) -> Any? {
        override fun invoke(club: Any?): Any {
            val info = club as ClubInfo
            selectedState.value = ClubColorInfo(viewModel.localize(info), info.id)
            return Unit
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        ClubListParts.ClubListContent(viewModel, onRefresh, onColor, composer, 0)
}

/** The restarts of ClubDialogParts.ClubDialogsHost (kind 21) and ClubDetailSection (kind 28). */
class ClubDialogsRestart(private val first: Any, private val second: Any, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ChangedBits.updateChangedFlags(changed or 1)
        if (kind.toInt() == 21) {
            ClubDialogParts.ClubDialogsHost(first as CourseListHolder2, second as ClubListViewModel, composer, flags)
        } else {
            ClubDialogParts.ClubDetailSection(first as ClubListViewModel, @Suppress("UNCHECKED_CAST") (second as () -> Any?), composer, flags)
        }
    }
}

/**
 * The club dialogs of the class table: the activities sharing a tapped place, one activity's
 * details, and the colour picker of a club.
 */
object ClubDialogs {
    /** The activities [items] (ClubOccurrence) to pick from; a pick goes to [onPick]. */
    @JvmStatic
    fun itemListDialog(items: List<*>, onPick: Function1<Any?, *>, onDismiss: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.action_close)) } },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        items.filterIsInstance<ClubOccurrence>().forEach { occurrence ->
                            Column(Modifier.fillMaxWidth().clickable { onPick(occurrence) }.padding(vertical = 8.dp)) {
                                Text(occurrence.title, style = MaterialTheme.typography.titleSmall)
                                Text(
                                    occurrence.clubName + " · " + timeRange(occurrence),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The details of the activity [selection] holds: its club, type, place, time and description. */
    @JvmStatic
    fun selectionDialog(selection: PendingSelection, onDismiss: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) {
        val occurrence = selection.occurrence
        val content: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.action_close)) } },
                title = { Text(occurrence.title) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(occurrence.clubName, style = MaterialTheme.typography.titleSmall)
                        val type = when (val kind = occurrence.kind) {
                            is SocialCategory -> stringResource(R.string.class_table_club_activity_type_meeting)
                            is ActivityCategory -> stringResource(R.string.class_table_club_activity_type_event)
                            is CustomCategory -> kind.name
                        }
                        Text(stringResource(R.string.class_table_club_activity_type_label) + ": " + type)
                        Text(stringResource(R.string.class_table_club_location_label) + ": " + occurrence.location.ifEmpty { "\u2014" })
                        Text(stringResource(R.string.class_table_club_time_label) + ": " + timeRange(occurrence))
                        if (occurrence.content.isNotBlank()) Text(occurrence.content, style = MaterialTheme.typography.bodySmall)
                    }
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The colour picker of the club shown as [label]: the course palette's colours, [color] marked
     * as chosen; a colour tapped goes to [onPick] (ARGB).
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun colorPickerDialog(
        color: Int, changed: Int, onDismiss: kotlin.jvm.functions.Function0<*>, onPick: Function1<Any?, *>, composer: Composer,
        label: String,
    ) {
        val labels = ColorPickerLabels.clubColorLabels
        val content: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.action_cancel)) } },
                title = { Text(stringResource(labels.titleRes)) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(label)
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            CourseColors.lightPalette.forEachIndexed { index, swatch ->
                                val argb = swatch.toArgb()
                                val description = stringResource(labels.swatchRes, index + 1)
                                Box(
                                    Modifier.size(36.dp)
                                        .background(swatch, CircleShape)
                                        .border(if (argb == color) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                                        .semantics {
                                            contentDescription = description
                                            selected = argb == color
                                        }
                                        .clickable { onPick(argb) },
                                )
                            }
                        }
                    }
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** "HH:mm–HH:mm" of an activity's minutes of the day. */
    private fun timeRange(occurrence: ClubOccurrence): String {
        fun clock(minutes: Int) = String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60)
        return clock(occurrence.startTime) + "\u2013" + clock(occurrence.endTime)
    }
}
