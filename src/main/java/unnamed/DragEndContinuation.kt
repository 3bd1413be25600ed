/*
 * Starts two jobs in scope when a drag ends: first a DelayedTaskJob with the offset's packed
 * value, then, once parent.awaitReady returns, a ClassTableFetchTask.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset as OffsetMath

suspend fun DragEndContinuation(
    scope: CoroutineScope,
    handle: MutableState3,
    container: FocusCallback,
    parent: DensityGuard,
    connection: OffsetMath,
) {
    val flowCollector = connection.packedValue
    CoroutineLauncher.start(scope, null, null, DelayedTaskJob(handle, flowCollector, container, null, 3))

    val flowCollector2 = parent.awaitReady()
    CoroutineLauncher.start(scope, null, null, ClassTableFetchTask(handle, flowCollector2, container, null))
}
