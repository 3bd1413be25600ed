package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.fdroid.R

/**
 * The home sections' layout: a pull-to-refresh list of the sections with a header and a footer,
 * the empty content when there is no section, and the edit mode's drag, remove and add controls
 * (moved out of HomeScreenContent, whose home screen is another version that nothing calls).
 */
object HomeSectionList {
    @Composable
    fun HomeSectionList(
        sections: List<HomeSection>,
        isEditing: Boolean,
        onEditDone: () -> Unit,
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        onMove: (Int, Int) -> Unit,
        onRemove: (String) -> Unit,
        onResize: (String, Int) -> Unit,
        sectionContent: @Composable (HomeSection) -> Unit,
        onSectionClick: (String) -> Unit,
        onAddSection: () -> Unit,
        header: @Composable () -> Unit,
        footer: @Composable () -> Unit,
        modifier: Modifier,
        listState: LazyListState,
        emptyContent: @Composable () -> Unit,
    ) {
        // Measured heights keyed by section id. A state map is used so readers recompose when a
        // height changes.
        val itemHeights = remember { mutableStateMapOf<String, Int>() }
        val draggedId = remember { mutableStateOf<String?>(null) }
        val dragOffset = remember { mutableFloatStateOf(0f) }
        // A 16 dp edge margin converted to pixels with the current density.
        val edgePx = with(LocalDensity.current) { 16.dp.toPx() }
        // When editing ends, any half-finished drag is cleared so no item keeps a stale offset.
        LaunchedEffect(isEditing) {
            if (!isEditing) {
                draggedId.value = null
                dragOffset.floatValue = 0f
            }
        }
        val sectionIds = sections.map { it.id }
        // A plain array rather than state, so writing it inside SideEffect does not trigger
        // another recomposition. It holds the id list from the last committed composition.
        val previousIds = remember { arrayOf(sectionIds) }
        // Keep the scroll position while sections are being reordered.
        SideEffect {
            // List equality is structural, so a recomposition with the same ids in the same order
            // changes nothing.
            if (previousIds[0] != sectionIds) {
                previousIds[0] = sectionIds
                if (draggedId.value != null) {
                    // Pins the current first visible index and offset for the next layout. This
                    // stops the list from jumping when a reorder changes item positions during a
                    // drag. When no drag is active, added or removed sections scroll as usual.
                    listState.requestScrollToItem(
                        listState.firstVisibleItemIndex,
                        listState.firstVisibleItemScrollOffset,
                    )
                }
            }
        }
        PullToRefreshLayout(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = modifier.fillMaxSize(),
            refreshingMessage = stringResource(R.string.refreshing_message),
        ) {
            HomeSectionListItems(
                isEditing,
                listState,
                header,
                footer,
                sections,
                onEditDone,
                emptyContent,
                sectionIds,
                edgePx,
                onMove,
                onRemove,
                onResize,
                sectionContent,
                onSectionClick,
                onAddSection,
                draggedId,
                dragOffset,
                itemHeights,
            )
        }
    }
}
