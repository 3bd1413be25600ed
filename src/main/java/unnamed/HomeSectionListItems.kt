package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.fdroid.R

/**
 * The items of the home sections' list (HomeSectionList's content): [header], then each section
 * of [sections] in order ([emptyContent] when there is none), then [footer].
 *
 * Outside edit mode a tap on a section runs [onSectionClick] with its id. In edit mode
 * ([isEditing]) a bar with the done button ([onEditDone]) leads the sections, each section has a
 * remove button ([onRemove]) and an add button ([onAddSection]) follows them. A long press starts
 * dragging a section ([draggedId], [dragOffset]): once it has moved past half of its neighbour's
 * height ([itemHeights], the measured heights, in pixels) it takes the neighbour's place
 * ([onMove] with the indices in [sectionIds]); within [edgePx] of the list's top or bottom edge the
 * list scrolls along with the drag. Each measured height is also reported through [onResize]
 * (section id, height in pixels).
 */
@Composable
fun HomeSectionListItems(
    isEditing: Boolean,
    listState: LazyListState,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    sections: List<HomeSection>,
    onEditDone: () -> Unit,
    emptyContent: @Composable () -> Unit,
    sectionIds: List<String>,
    edgePx: Float,
    onMove: (Int, Int) -> Unit,
    onRemove: (String) -> Unit,
    onResize: (String, Int) -> Unit,
    sectionContent: @Composable (HomeSection) -> Unit,
    onSectionClick: (String) -> Unit,
    onAddSection: () -> Unit,
    draggedId: MutableState<String?>,
    dragOffset: MutableFloatState,
    itemHeights: SnapshotStateMap<String, Int>,
) {
    // The drag handler outlives recompositions, so it reads the latest order and callbacks.
    val currentIds by rememberUpdatedState(sectionIds)
    val currentOnMove by rememberUpdatedState(onMove)
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        item(key = "home_header") { header() }
        if (isEditing) {
            item(key = "home_edit_bar") {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(R.string.home_edit),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    TextButton(onClick = onEditDone) { Text(stringResource(R.string.action_done)) }
                }
            }
        }
        if (sections.isEmpty()) {
            item(key = "home_empty") { emptyContent() }
        }
        items(sections, key = { it.id }) { section ->
            val id = section.id
            val dragged = draggedId.value == id
            val gestures = if (isEditing) {
                Modifier.pointerInput(id) {
                    detectDragGesturesAfterLongPress(
                        onDragStart = {
                            draggedId.value = id
                            dragOffset.floatValue = 0f
                        },
                        onDragEnd = {
                            draggedId.value = null
                            dragOffset.floatValue = 0f
                        },
                        onDragCancel = {
                            draggedId.value = null
                            dragOffset.floatValue = 0f
                        },
                        onDrag = { change, amount ->
                            change.consume()
                            val offset = dragOffset.floatValue + amount.y
                            dragOffset.floatValue = offset
                            val ids = currentIds
                            val index = ids.indexOf(id)
                            if (index >= 0) {
                                if (offset > 0f && index < ids.lastIndex) {
                                    val next = itemHeights[ids[index + 1]] ?: 0
                                    if (next > 0 && offset > next / 2f) {
                                        currentOnMove(index, index + 1)
                                        dragOffset.floatValue = offset - next
                                    }
                                } else if (offset < 0f && index > 0) {
                                    val previous = itemHeights[ids[index - 1]] ?: 0
                                    if (previous > 0 && -offset > previous / 2f) {
                                        currentOnMove(index, index - 1)
                                        dragOffset.floatValue = offset + previous
                                    }
                                }
                            }
                            val layout = listState.layoutInfo
                            val item = layout.visibleItemsInfo.firstOrNull { it.key == id }
                            if (item != null) {
                                val y = item.offset + change.position.y
                                val nearTop = y < layout.viewportStartOffset + edgePx && amount.y < 0f
                                val nearBottom = y > layout.viewportEndOffset - edgePx && amount.y > 0f
                                if (nearTop || nearBottom) {
                                    listState.dispatchRawDelta(amount.y)
                                }
                            }
                        },
                    )
                }
            } else {
                Modifier.clickable { onSectionClick(id) }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(if (dragged) 1f else 0f)
                    .graphicsLayer { translationY = if (draggedId.value == id) dragOffset.floatValue else 0f }
                    .onSizeChanged {
                        itemHeights[id] = it.height
                        onResize(id, it.height)
                    }
                    .then(gestures),
            ) {
                sectionContent(section)
                if (isEditing) {
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = { onRemove(id) }) { Text(stringResource(R.string.action_remove)) }
                    }
                }
            }
        }
        if (isEditing) {
            item(key = "home_add_section") {
                TextButton(onClick = onAddSection, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResource(R.string.home_add_section_title))
                }
            }
        }
        item(key = "home_footer") {
            footer()
            Spacer(Modifier.padding(bottom = 8.dp))
        }
    }
}
