/*
 * Builds pointer-input handlers as lambdas over AwaitPointerEventScope, each an endless loop that
 * ends only when its pointer-input coroutine is cancelled. The tooltip and selection handlers read
 * the Main pass; the press tracker reads the Initial pass, so it sees presses before children do
 * and never consumes them.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.model.GpaTrendPoint
import androidx.compose.material3.TooltipState as HoverTooltipState

/**
 * 各種指標事件處理迴圈。
 */
object TrendCollector {
    /** 滑鼠移入時顯示提示，移出時關閉。 */
    fun collectTrend(
        scope: CoroutineScope,
        tooltip: HoverTooltipState,
    ): suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Only the first change's pointer type is checked; touch and stylus events are
            // ignored.
            if (event.changes[0].type == PointerType.Mouse) {
                if (event.type == PointerEventType.Enter) {
                    // show suspends, so launching it keeps the loop free to receive the Exit
                    // event.
                    scope.launch { tooltip.show() }
                } else if (event.type == PointerEventType.Exit) {
                    tooltip.dismiss()
                }
            }
        }
    }

    /** 按住趨勢圖時，按水平位置選取最接近嘅學期。 */
    fun collectSelection(
        density: Density,
        points: List<GpaTrendPoint>,
        onSelect: (term: String) -> Unit,
    ): suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull()
            if (change != null && change.pressed) {
                val inset = with(density) { 28.dp.toPx() }
                val drawWidth = size.width - inset
                // Clamps the drawable width to at least 1 px, so narrow layouts never divide by
                // zero or a negative width.
                val safeWidth = if (drawWidth < 1f) 1f else drawWidth
                val progress = ((change.position.x - inset) / safeWidth).coerceIn(0f, 1f)
                // With 5 points, a 228 px width and an inset of 28 px, x = 128 gives progress 0.5
                // and index 2.
                val idx = ((points.size - 1) * progress).roundToInt().coerceIn(0, points.size - 1)
                onSelect(points[idx].term)
                change.consume()
            }
        }
    }

    /** 追蹤是否有指標按下；每次新按下時計數加一。 */
    fun collectLoading(
        loading: MutableState<Boolean>,
        pressed: MutableState<Boolean>,
        pressCount: MutableIntState,
    ): suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val pointerPressed = awaitPointerEvent(PointerEventPass.Initial).changes.any { it.pressed }
            if (pointerPressed) {
                loading.value = false
                // Counts only the change from not pressed to pressed, since pressed still holds
                // the previous event's state here.
                if (!pressed.value) {
                    pressCount.intValue = pressCount.intValue + 1
                }
            }
            pressed.value = pointerPressed
        }
    }
}
