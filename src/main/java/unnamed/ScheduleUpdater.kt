/*
 * Coroutine body that ties an AnimationState to a ComposeRunner in one of two ways, chosen by the
 * public constructor that built it.
 */
package unnamed
import androidx.compose.animation.core.AnimationState
import kotlinx.coroutines.CoroutineScope

class ScheduleUpdater private constructor(
    private val variant: Byte,
    private val ui: ComposeRunner,
    private val animation: AnimationState,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(ui: ComposeRunner, animation: AnimationState, enabled: Boolean) :
        this(0, ui, animation, enabled)

    /**
     * This constructor takes the same types in a different order and selects variant 1, so
     * swapping the first two arguments changes the behaviour.
     */
    constructor(animation: AnimationState, ui: ComposeRunner, enabled: Boolean) :
        this(1, ui, animation, enabled)

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) {
            val snapshot = StateSnapshot(animation, enabled)
            val callback = StateCallback(animation, 6.toByte())
            collectWith(ui, CombinedHandler(snapshot, callback, null))
        } else {
            // Variant 1 hands the work to runOn instead of collecting with a handler.
            animation.runOn(ui, enabled)
        }
    }
}
