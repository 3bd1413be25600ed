/*
 * A pointer-input handler whose behaviour is chosen by stop. 0 hands a pointer-event block to
 * awaitPointerEventScope, and 1 runs drag detection with three callbacks. Any other value runs a
 * different pointer-event block and resets a pressed flag afterwards. The three untyped
 * constructor values are cast to whatever the chosen branch needs, so each stop value requires
 * matching arguments.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ComputeTargetStableIndex1(
    private val trend: Any?,
    private val min: Any?,
    private val max: Any?,
    private val stop: Byte,
) : PointerInputEventHandler {
        override suspend fun PointerInputScope.invoke() {
            when (stop.toInt()) {
                0 -> awaitPointerEventScope(
                    ComputeTargetStableIndex2(trend as PointerTarget, min as List<*>, max as (Any?) -> Unit, null, 1),
                )
                1 -> {
                    val onStart = trend as () -> Unit
                    val onStop = min as () -> Unit
                    val onDrag = max as (Any?) -> Unit
                    // The second and third callbacks both call onStop. The fourth ignores its
                    // first argument and forwards only the amount to onDrag.
                    awaitDragGestures(
                        { onStart() },
                        { onStop() },
                        { onStop() },
                        { _, amount -> onDrag(amount) },
                    )
                }
                else -> {
                    val pressed = trend as StateCell<Boolean>
                    try {
                        awaitPointerEventScope(
                            ComputeTargetStableIndex2(min as StateCell<Boolean>, pressed, max as IntCell, null, 2),
                        )
                    } finally {
                        // Always release the pressed flag, also when the gesture is cancelled.
                        pressed.value = false
                    }
                }
            }
        }
    }
