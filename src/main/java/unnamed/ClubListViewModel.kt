package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.fdroid.R

/**
 * The club list's view model (ClubListParts.ClubListContent): the club directory
 * ([ClubDirectoryCache], as [trendState]) and the clubs the student follows ([ClubSubscriptions],
 * as [creditState], club ids). Following or leaving a club changes the followed clubs, writes
 * them to the backend's settings document ([ClubSubscriptionsDocument.write]) and refreshes the
 * club feeds, one change at a time. The colours chosen for clubs are kept in [ClubColorStore]. The
 * clubs' activities come from the club system through [ClubActivityCache] ([activityState]); the
 * followed clubs' ones are shown on the class table in the club's colour ([occurrences]).
 */
class ClubListViewModel(
    context: Context,
    private val directory: ClubDirectoryCache,
    private val subscriptions: ClubSubscriptions,
    private val sessions: SignInCoordinator,
    appContext: AppContextProvider,
    private val feeds: SignInCoordinator4,
    private val activityCache: ClubActivityCache,
) : ViewModel() {
    /** The club directory: its clubs, the last refresh's error and whether the club system is in its maintenance hours. */
    @JvmField
    val trendState: StateFlow<ClubListState> = directory.state

    /** The ids of the clubs followed. */
    @JvmField
    val creditState: StateFlow<Set<String>> = subscriptions.subscriptions

    private val documents = PushTokenSupplier(appContext)
    private val clubColors = ClubColorStore(context)

    /** The colours chosen for clubs, by club id. */
    @JvmField
    val colorState: StateFlow<Map<Int, Int>> = clubColors.colors
    private val changes = Mutex()

    /** The name a club is shown under (English, unless the app's language is Chinese). */
    fun localize(club: ClubInfo): String = directory.localize(club)

    /** Reads the club directory from the club system, unless the stored one is still fresh. */
    suspend fun refresh() = directory.refresh()

    /** The header's refresh button. */
    fun refreshNow() {
        viewModelScope.launch { refresh() }
    }

    /** The club activities the club system lists (ClubActivity). */
    @JvmField
    val activityState: StateFlow<*> = activityCache.activities

    /** Reads the club activities from the club system (unless the stored list is unchanged there). */
    fun refreshActivities() {
        val signIn = sessions.accounts.current
        viewModelScope.launch { activityCache.refresh(signIn) }
    }

    /**
     * The activities of the followed clubs ([followed] ids) among [activities], one a day from the
     * activity's date to its end date (at most 31 days), in the colour of the club ([colors], else
     * its palette colour); times in minutes of the day (a missing start is the day's start, a
     * missing end its end). Activities without a date are left out.
     */
    fun occurrences(activities: List<*>, followed: Set<*>, colors: Map<Int, Int>): List<ClubOccurrence> =
        activities.filterIsInstance<ClubActivity>().filter { followed.contains(it.clubId.toString()) }.flatMap { activity ->
            val first = activity.date?.let { runCatching { LocalDate.parse(it.trim()) }.getOrNull() } ?: return@flatMap emptyList()
            val last = activity.endDate?.let { runCatching { LocalDate.parse(it.trim()) }.getOrNull() }
                ?.takeIf { !it.isBefore(first) && it.isBefore(first.plusDays(31)) } ?: first
            val color = colors[activity.clubId] ?: CourseColors.pickColor(activity.clubId)
            val start = minutesOf(activity.startTime) ?: 0
            val end = minutesOf(activity.endTime) ?: (24 * 60)
            generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(last) }.map { day ->
                ClubOccurrence(
                    activity.id, activity.clubId, activity.clubName, color, 0, day.toString(), start, end,
                    activity.location, activity.category, activity.name, activity.content,
                )
            }.toList()
        }.sortedWith(compareBy({ it.day }, { it.startTime }, { it.id }))

    /** Minutes of the day of "HH:mm" or "HH:mm:ss", null when missing or not a time. */
    private fun minutesOf(time: String?): Int? =
        time?.trim()?.split(":")?.takeIf { it.size >= 2 }?.let { parts ->
            val hours = parts[0].toIntOrNull() ?: return null
            val minutes = parts[1].toIntOrNull() ?: return null
            (hours * 60 + minutes).takeIf { hours in 0..24 && minutes in 0..59 }
        }

    /** The colour (ARGB) of the club [clubId]: the one chosen for it, else its palette colour. */
    fun colorForCourse(clubId: Int): Int = clubColors.colors.value[clubId] ?: CourseColors.pickColor(clubId)

    /** Keeps [color] as the club [clubId]'s colour, for the current sign-in. */
    fun setClubColor(clubId: Int, color: Int) {
        clubColors.update(sessions.accounts.current) { it + (clubId to color) }
    }

    /** Follows [club], or leaves it when [followed] holds its id. */
    fun toggle(club: ClubInfo, followed: Set<*>) {
        viewModelScope.launch { change(club.id.toString(), followed.contains(club.id.toString())) }
    }

    private suspend fun change(id: String, leave: Boolean) = changes.withLock {
        val signIn = sessions.accounts.current
        val current = subscriptions.subscriptions.value
        val next = if (leave) current - id else current + id
        // A sign-in that is no longer current changes nothing.
        if (!subscriptions.isChanged(next, signIn)) return@withLock
        try {
            documents(signIn).write(next)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ClubList", "club subscriptions write failed: ${ThrowableMessage.of(e)}")
        }
        viewModelScope.launch { feeds.signIn(signIn) }
        viewModelScope.launch { activityCache.refresh(signIn) }
    }
}

/** A club row's subscribe button (kind 1): follows the club, or leaves it when it is in [followed]. */
class LinkLambdas(private val followed: Set<*>, private val viewModel: ClubListViewModel, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(club: Any?): Any {
        check(kind.toInt() == 1) { "LinkLambdas has no kind $kind" }
        viewModel.toggle(club as ClubInfo, followed)
        return Unit
    }
}

/** The subscribe button's click (kind 0): hands the club to the button's action. */
class SubscribeAction(private val onClick: (Any?) -> Any?, private val club: ClubInfo, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        check(kind.toInt() == 0) { "SubscribeAction has no kind $kind" }
        onClick.invoke(club)
        return Unit
    }
}

/** The subscribe button's semantics (kind 5): selected while the club is followed. */
class SubscribeToggleLambda(private val kind: Byte, private val followed: Boolean) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any {
        check(kind.toInt() == 5) { "SubscribeToggleLambda has no kind $kind" }
        (receiver as SemanticsPropertyReceiver).selected = followed
        return Unit
    }
}

/** The semantics of the list's title (kind 16) and section labels (kind 15): headings. */
class NoOpLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any {
        check(kind.toInt() == 15 || kind.toInt() == 16) { "NoOpLambda has no kind $kind" }
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** The search query's first value (kind 14): empty. */
class QueryInitLambdas(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        check(kind.toInt() == 14) { "QueryInitLambdas has no kind $kind" }
        return mutableStateOf("")
    }
}

/** The search field's input: the new query. */
class ClubQueryUpdate(private val query: MutableState<String>) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any {
        query.value = text as String
        return Unit
    }
}

/** The search field's placeholder (kind 1): the search prompt. */
class PlaceholderLambdas(private val query: String, private val loading: MutableState<Boolean>, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        check(kind.toInt() == 1) { "PlaceholderLambdas has no kind $kind" }
        val content: @androidx.compose.runtime.Composable () -> Unit = { Text(stringResource(R.string.class_table_club_search_prompt)) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * The club list's load (on first showing): reads the club directory; [loading] (the search
 * status's "Searching…") holds while the list is empty and the read runs.
 */
class ClubListLoad(
    private val viewModel: ClubListViewModel,
    private val loading: MutableState<Boolean>,
    private val completion: Continuation<Unit>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun load() {
        loading.value = viewModel.trendState.value.clubs.isEmpty()
        viewModel.refresh()
        loading.value = false
    }
}

/**
 * The club list's rows: with no query, the search status (shown while there are no clubs), the
 * followed clubs ("Subscribed"), then every club ("All clubs"); with a query, the clubs it matches. Each
 * row is the club's subscribe button ([onToggle]); a followed club's row in "Subscribed" starts with
 * the club's colour, which opens its colour picker ([onSubscribe]).
 */
class ClubListLambda(
    private val query: String,
    private val visibleClubs: List<*>,
    private val progressState: MutableState<*>,
    private val loading: MutableState<Boolean>,
    private val subscriptionState: MutableState<*>,
    private val viewModel: ClubListViewModel,
    private val onSubscribe: (Any?) -> Any?,
    private val followed: Set<*>,
    private val onToggle: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        val list = scope as LazyListScope
        val progress = progressState.value as ClubListState
        if (query.isNotEmpty()) {
            clubRows(list, visibleClubs.filterIsInstance<ClubInfo>(), "found")
            return Unit
        }
        // The status first: the list keeps its first item in place as the clubs come in.
        list.item(key = "status") { ClubListParts.ClubSearchStatus(progress, loading.value, currentComposer, 0) }
        val subscribed = progress.clubs.filter { followed.contains(it.id.toString()) }
        if (subscribed.isNotEmpty()) {
            list.item(key = "subscribed") {
                ClubListParts.ClubSectionLabel(0, currentComposer, stringResource(R.string.class_table_club_section_subscribed))
            }
            clubRows(list, subscribed, "subscribed")
        }
        if (progress.clubs.isNotEmpty()) {
            list.item(key = "all") {
                ClubListParts.ClubSectionLabel(0, currentComposer, stringResource(R.string.class_table_club_section_all))
            }
            clubRows(list, progress.clubs, "all")
        }
        return Unit
    }

    private fun clubRows(list: LazyListScope, clubs: List<ClubInfo>, section: String) {
        list.items(clubs, key = { "$section/${it.id}" }) { club ->
            if (section != "subscribed") {
                ClubListParts.ClubSubscribeButton(
                    viewModel.localize(club), club, followed.contains(club.id.toString()), onToggle, currentComposer, 0,
                )
                return@items
            }
            // A followed club's row starts with its colour, which opens the colour picker ([onSubscribe]).
            val colors by viewModel.colorState.collectAsState()
            val name = viewModel.localize(club)
            val description = stringResource(R.string.a11y_class_table_club_color, name)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier.padding(start = 16.dp).size(24.dp)
                        .background(Color(colors[club.id] ?: viewModel.colorForCourse(club.id)), CircleShape)
                        .clickable(onClickLabel = description) { onSubscribe.invoke(club) }
                        .semantics { contentDescription = description },
                )
                ClubListParts.ClubSubscribeButton(name, club, true, onToggle, currentComposer, 0)
            }
        }
    }
}

/** The restart of ClubSearchStatus (kinds 0 and 1: with or without clubs shown). */
class ClubStatusLambda(private val state: ClubListState, private val isActive: Boolean, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ClubListParts.ClubSearchStatus(state, isActive, composer, ChangedBits.updateChangedFlags(changed or 1))
}

/** The restart of ClubItemHeader (kind 0). */
class ClubItemHeaderAction(
    private val text: String, private val description: String?, private val modifier: Modifier, private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ClubListParts.ClubItemHeader(text, description, modifier, composer, ChangedBits.updateChangedFlags(changed or 1))
}

/** The restart of ClubSectionLabel (kind 19) and ClubStatusText (kind 20). */
class ClubTextRestart(private val text: String, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ChangedBits.updateChangedFlags(changed or 1)
        if (kind.toInt() == 19) ClubListParts.ClubSectionLabel(flags, composer, text) else ClubListParts.ClubStatusText(flags, composer, text)
    }
}

/** The restart of ClubListContent. */
class ClubListRestart(
    private val viewModel: ClubListViewModel, private val onRefresh: () -> Any?, private val onSubscribe: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ClubListParts.ClubListContent(viewModel, onRefresh, onSubscribe, composer, ChangedBits.updateChangedFlags(changed or 1))
}

/** The restart of ClubSubscribeButton (kind 3). */
class ClubListLambda2(
    private val name: String, private val club: ClubInfo, private val followed: Boolean, private val onClick: (Any?) -> Any?,
    private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ClubListParts.ClubSubscribeButton(name, club, followed, onClick, composer, ChangedBits.updateChangedFlags(changed or 1))
}
