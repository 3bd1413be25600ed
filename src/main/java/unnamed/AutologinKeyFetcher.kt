/*
 * Scrolls a settings list to the section matching the selected rule's page action, then posts the
 * rule's label as a message.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

private suspend fun scrollToSelectedSection(
    containers: List<SettingsSection>,
    listState: LazyListState,
    context: Context,
    selectionState: State<SelectedRule?>,
) {
    val rule = selectionState.value?.rule ?: return
    // Returns without scrolling when nothing is selected or the action is not a PageAction.
    val kind = (rule.action() as? PageAction)?.kind ?: return
    val sectionIndex = containers.indexOf(SettingsSection.valueOf(kind.name))
    // Section 3 maps to list item 5; an absent section gives indexOf -1, so item 1.
    val flatIndex = sectionIndex + 2
    // Wait until the list holds the target item before scrolling to it
    snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > flatIndex }
    listState.animateScrollToItem(flatIndex)
    // Posted only after the scroll animation finishes.
    MessageState.current.value = TaggedValue(
        context.getString(rule.labelRes), null, MessageState.clock()
    )
}
