/*
 * Holds the state of a drag that moves one list row. itemsState is the displayed order,
 * draggedKeyState is the row being dragged, and offsetAnimatable is its leftover offset.
 * applyOffset, called directly or through autoScroll, swaps the row past its neighbours.
 * finishReorder then either reports the move through dragCallback or rebuilds the order from
 * items.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.util.LinkedHashMap
import kotlin.math.abs
import androidx.compose.animation.core.DecayAnimation

/**
 * State holder for a drag-and-drop reorder gesture.
 */
class ReorderState(
    var items: List<Person>,
    var dragCallback: ApiClient,
    val scrollState: ScrollableState,
    val itemSpacing: Float,
    val viewportHeight: Float,
) {
    val itemsState: MutableState<List<ReorderItem>> = mutableStateOf(buildReorderItems(items))
    val draggedKeyState: MutableState<String?> = mutableStateOf(null)
    val offsetAnimatable: MutableFloatState = mutableFloatStateOf(0f)
    val counter: MutableIntState = mutableIntStateOf(0)
    val itemHeights: LinkedHashMap<String, Int> = LinkedHashMap()
    var decayAnimation: DecayAnimation = DecayAnimation(viewportHeight)

    val draggedKey: String? get() = draggedKeyState.value

    val currentItems: List<ReorderItem> get() = itemsState.value

    /** Scrolls by [scrollAmount]; returns true if anything was scrolled. */
    suspend fun autoScroll(scrollAmount: Float): Boolean {
        // scrollBy returns the distance actually consumed, which can be less than requested at an
        // edge, so only that distance is added to the drag.
        val actual = scrollState.scrollBy(scrollAmount)
        if (actual == 0f) return false
        applyOffset(actual)
        return true
    }

    fun applyOffset(totalOffset: Float) {
        val dragKey = draggedKey ?: return
        var newItems = currentItems
        // The direction is fixed by the sign of the total, and the loop ends once the offset
        // crosses zero.
        var netOffset = offsetAnimatable.floatValue + totalOffset
        val movingDown = netOffset > 0f

        // Swap the dragged item with its neighbour for every half slot height it has passed
        while (netOffset != 0f && (netOffset > 0f) == movingDown) {
            val index = newItems.indexOfFirst { it.key == dragKey }
            if (index < 0) break
            val target = if (movingDown) index + 1 else index - 1
            val neighbor = newItems.getOrNull(target)
            if (neighbor == null) {
                // At either end of the list, the leftover offset is dropped.
                netOffset = 0f
                break
            }
            // If a neighbour has no measured height, swapping stops at that neighbour.
            val slotHeight = itemHeights[neighbor.key]?.toFloat() ?: break
            val halfHeight = slotHeight / 2f
            // For example, with a neighbour 80 high, an offset of 50 passes the half mark of 40
            // and swaps, leaving 50 − 80 = −30, while an offset of 30 stays in place.
            if (abs(netOffset) <= halfHeight) break

            // Only an ItemGroup moves, and never into index 0 or onto EmptyKey. A blocked move
            // clamps the offset to half the neighbour's height.
            val canMove = newItems.getOrNull(index) is ItemGroup &&
                target >= 0 && target < newItems.size &&
                newItems[target] != EmptyKey && target != 0
            if (!canMove) {
                netOffset = netOffset.coerceIn(-halfHeight, halfHeight)
                break
            }
            newItems = ArrayList(newItems).apply { add(target, removeAt(index)) }
            netOffset += if (movingDown) -slotHeight else slotHeight
        }

        itemsState.value = newItems
        offsetAnimatable.floatValue = netOffset
    }

    fun finishReorder() {
        // The index is read before the key is cleared, because draggedKey depends on
        // draggedKeyState.
        val fromIndex = currentItems.indexOfFirst { it.key == draggedKey }
        draggedKeyState.value = null
        offsetAnimatable.floatValue = 0f

        val draggedTwoPerson = currentItems.getOrNull(fromIndex) as? ItemGroup
        val rebuiltItems = buildReorderItems(items)
        if (draggedTwoPerson != null) {
            val draggedPerson = draggedTwoPerson.person

            // Check for reordering by comparing key lists
            val oldIds = currentItems.map { it.key }
            val orderChanged = oldIds != rebuiltItems.map { it.key }

            // The move is reported only if the displayed keys differ from a fresh build and the
            // person is still in items. In that case the dragged order stays on screen.
            if (orderChanged && items.any { it.id == draggedPerson.id }) {
                val localItems = currentItems

                // The nearest group header above the dropped item
                val targetRule = localItems.take(fromIndex)
                    .filterIsInstance<RuleItem>()
                    .last()
                    .rule

                // The first entry below the dropped item within the same group
                val nextPersonId = localItems.drop(fromIndex + 1)
                    .takeWhile { it !is RuleItem }
                    .filterIsInstance<ItemGroup>()
                    .firstOrNull()
                    ?.person
                    ?.id

                dragCallback.onMove(draggedPerson.id, targetRule, nextPersonId)
                return
            }
        }

        // Revert to the order built from the items
        itemsState.value = rebuiltItems
    }
}
