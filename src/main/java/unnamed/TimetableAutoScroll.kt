/*
 * Loops for the life of a drag; each pass rebuilds the dragged item's root position from list
 * state, then scrolls one step after a frame or suspends until drag direction or offset changes.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

/**
 * 拖曳排序時嘅自動捲動循環：計算被拖曳項目中心距離視口上下緣幾遠，
 * 若接近邊緣且拖曳方向一致，就每幀向該方向捲動；否則等拖曳狀態改變再檢查。
 */
class TimetableAutoScroll(private val scrollState: ListState, private val density: Density) {
    suspend fun run() {
        // Returns at once when nothing is dragged; otherwise the loop has no exit, so callers stop
        // it by cancelling.
        if (scrollState.draggedKey() == null) return
        val edgeThreshold = with(density) { 48.dp.toPx() }
        val scrollStep = with(density) { 8.dp.toPx() }
        while (true) {
            val itemHeights = scrollState.itemHeights
            val draggedIdx = scrollState.itemKeys().indexOfFirst { it.key == scrollState.draggedKey() }
            val handle: Float = if (draggedIdx >= 0) {
                // Sums the heights of the items before the dragged one, counting unmeasured ones
                // as 0: heights 40 and 60 give 100.
                val itemOffset = scrollState.itemKeys().take(draggedIdx).sumOf { itemHeights[it.key] ?: 0 }
                val itemTop = scrollState.viewportCenterY + itemOffset - scrollState.listState.scrollOffset.floatValue
                val itemTopInRoot = scrollState.dragOffset.floatValue + itemTop
                val itemCenterYInRoot = (itemHeights[scrollState.itemKeys()[draggedIdx].key] ?: 0) / 2f + itemTopInRoot
                // Both tests must hold: a centre within 48 dp of the bottom while dragging upward
                // still yields 0.
                if (itemCenterYInRoot > scrollState.viewportHeight.floatValue - edgeThreshold && scrollState.dragDirection.sign > 0) {
                    scrollStep
                } else if (itemCenterYInRoot < edgeThreshold && scrollState.dragDirection.sign < 0) {
                    -scrollStep
                } else {
                    0f
                }
            } else {
                0f
            }
            if (handle != 0.0f) {
                // Limits scrolling to one step per frame; if scrollBy reports failure, the loop
                // falls through and waits for drag changes instead.
                withFrameNanos { }
                // 成功捲動就立即再檢查下一幀
                if (scrollState.scrollBy(handle)) continue
            }
            // 唔使捲動：等拖曳狀態改變先再檢查
            snapshotFlow { scrollState.dragDirection.sign to scrollState.dragOffset.floatValue }.drop(1).first()
        }
    }
}
