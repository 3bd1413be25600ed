@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList

/**
 * The Compose pieces of the course members screen that the Java screen code calls with its
 * composer: Material3's Surface, ListItem, list item colours, PullToRefreshBox and a lazy list
 * state under the argument lists the screen passes, plus the list's rows, a member's avatar and
 * headline, and the pin-myself toggle of the top bar.
 */
object MembersListUi {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    private fun Long.color(): Color = Color(this.toULong())

    /** Role.Button, boxed, for clickable's role. */
    @JvmStatic
    fun buttonRole(): Any? = Role.Button

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content). Bits 3-6 of [defaults] leave contentColor, the elevations and the border to
     * Material3's defaults.
     */
    @JvmStatic
    fun Surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, *>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, 0) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = color.color(),
            contentColor = if (defaults and 8 != 0) contentColorFor(color.color()) else contentColor.color(),
            tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
            border = if (defaults and 64 != 0) null else border,
        ) {
            content(currentComposer, 0)
        }
    }

    /** ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors). */
    @JvmStatic
    fun ListItem(
        headline: Function2<Composer, Int, *>, modifier: Modifier, supporting: Function2<Composer, Int, *>?,
        leading: Function2<Composer, Int, *>?, trailing: Function2<Composer, Int, *>?, colors: ListItemColors,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, 0) {
        ListItem(
            headlineContent = { headline(currentComposer, 0) },
            modifier = modifier,
            supportingContent = supporting?.let { { it(currentComposer, 0) } },
            leadingContent = leading?.let { { it(currentComposer, 0) } },
            trailingContent = trailing?.let { { it(currentComposer, 0) } },
            colors = colors,
        )
    }

    /** ListItemDefaults.colors(containerColor). */
    @JvmStatic
    fun listItemColors(containerColor: Long, composer: Composer): ListItemColors =
        callComposable(composer, 0) { ListItemDefaults.colors(containerColor = containerColor.color()) }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); bit 0 of [defaults] leaves it enabled. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel, role = role as Role?) { onClick() }

    /** rememberLazyListState(firstVisibleItemIndex). */
    @JvmStatic
    fun rememberListState(firstVisibleItemIndex: Int, composer: Composer, changed: Int, defaults: Int): LazyListState =
        callComposable(composer, 0) { rememberLazyListState(firstVisibleItemIndex) }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier) { content() }; the other slots keep Material3's defaults. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun PullRefreshBox(
        isRefreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier, state: Any?, contentAlignment: Any?, indicator: Any?,
        enabled: Boolean, threshold: Float, content: Function3<BoxScope, Composer, Int, *>, composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = { onRefresh() }, modifier = modifier) {
            content(this, currentComposer, 0)
        }
    }

    /**
     * The rows of the course members list: the search field first (item 0, which the list
     * scrolls past once the members are loaded), a spinner while the first load runs, then one
     * item per row: the load error (the text for its kind) with a retry, "no matches", a role's
     * header or a member's card (with its picture once loaded, marked when it is the user's own
     * entry).
     */
    @JvmStatic
    fun Rows(
        keys: List<*>, listState: LazyListState, memberList: MoodleMemberList?, membersState: State<*>, scope: CoroutineScope,
        model: MembersViewModel, query: String, onMemberClick: Function1<Any?, *>, rows: List<*>, loadingState: State<*>,
        onQueryChange: Function1<Any?, *>, composer: Composer,
    ) = callComposable(composer, 0) {
        val pictures by model.pictures.collectAsState()
        val loaded = membersState.value as MembersLoad
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)) {
            item(key = "search") {
                OutlinedTextField(
                    value = query,
                    onValueChange = { onQueryChange(it) },
                    placeholder = { Text(stringResource(R.string.action_search)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                )
            }
            if (memberList == null && !loaded.done) {
                item(key = "loading") { RouteLoading() }
            }
            items(rows.size, key = { keys[it] as Any }) { index ->
                when (val row = rows[index]) {
                    is ErrorRow -> Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                        Text(ErrorDescriptions.describeError(LocalContext.current.resources, row.error), color = MaterialTheme.colorScheme.error)
                        TextButton(onClick = { scope.launch { model.reload() } }) { Text(stringResource(R.string.action_retry)) }
                    }
                    is NoneKeyHolder -> Text(
                        stringResource(R.string.desktop_bulletins_no_matches),
                        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    is HeaderRow -> CourseMembersList.RoleHeader(row.group, currentComposer, 0)
                    is MoodleMemberKey -> {
                        val member = row.member
                        val image = member.pictureUrl?.let { pictures[it] }
                        val ownId = memberList?.ownId
                        CourseMembersList.MemberCard(
                            model, member, image, ownId != null && ownId == member.id, row.position == 0,
                            row.position == row.repository.members.size - 1, onMemberClick as OneArgFunction, currentComposer, 0,
                        )
                    }
                }
            }
        }
    }

    /** A member's avatar: the loaded picture in a 40 dp circle, else the first letter of the name. */
    @JvmStatic
    fun Avatar(member: MoodleMember, image: ImageBitmap?, composer: Composer) = callComposable(composer, 0) {
        val modifier = Modifier.size(40.dp).clip(CircleShape)
        if (image != null) {
            Image(image, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
        } else {
            Box(modifier.background(MaterialTheme.colorScheme.primaryContainer), contentAlignment = Alignment.Center) {
                Text(
                    member.fullName.trim().take(1),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }

    /** A member's headline: the full name, followed by the "me" label on the user's own entry. */
    @JvmStatic
    fun Headline(member: MoodleMember, isOwn: Boolean, meLabel: String, composer: Composer) = callComposable(composer, 0) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(member.fullName, modifier = Modifier.weight(1f, fill = false), maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (isOwn) {
                Text(
                    meLabel,
                    modifier = Modifier.padding(start = 8.dp)
                        .background(MaterialTheme.colorScheme.secondaryContainer, CircleShape)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }

    /**
     * The members screen's top-bar action: the toggle that pins the user's own entry first
     * (the members setting), labelled with the "me" string.
     */
    @JvmStatic
    fun PinMyselfToggle(settings: MembersSettings, composer: Composer) = callComposable(composer, 0) {
        val pinned by settings.memberFlow.collectAsState()
        val label = stringResource(R.string.course_member_me)
        IconToggleButton(
            checked = pinned,
            onCheckedChange = { settings.setPinMyself(it) },
            modifier = Modifier.semantics { contentDescription = label },
        ) {
            Text(label, style = MaterialTheme.typography.labelLarge)
        }
    }
}
