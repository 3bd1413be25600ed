/*
 * If monitor reports a nonzero count, sets flag true, waits 1500 ms, then clears it. A zero count
 * leaves flag untouched.
 */
package unnamed
import androidx.compose.runtime.MutableState as MutableState3
import kotlinx.coroutines.CoroutineScope

class DelayedFlagUpdater(
    val monitor: CounterState,
    val flag: MutableState3<Boolean>,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // Both kinds run the same body
    override suspend fun invoke(scope: CoroutineScope) {
        if (monitor.count() != 0) {
            flag.value = true
            AnimationSpecs.delay(1500L)
            flag.value = false
        }
    }
}
