package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity
import kotlin.collections.IndexedValue

// tag 0: sends each value with its index to a channel; tag 1: forwards values that differ from
// [initial] downstream; tag 2: finishes the activity once the value differs from [initial]
class FinishOnChangeCollector(
    private val target: Any,
    private val initial: Int,
    private val tag: Byte,
) : FlowCollector<Any?> {
    /**
     * Fixes tag 2, so the target is always the activity to finish.
     */
    constructor(initial: Int, activity: InAppBrowserActivity) : this(activity, initial, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag.toInt()) {
            0 -> {
                (target as SendChannel<IndexedValue<Any?>>).send(IndexedValue(initial, value))
                // Suspends after each send so other coroutines can run between values.
                yield()
            }
            // Value must be a Number here or the cast throws ClassCastException.
            1 -> if ((value as Number).toInt() != initial) {
                (target as FlowCollector<Any?>).emit(value)
            }
            else -> if ((value as Number).toInt() != initial) {
                (target as InAppBrowserActivity).finish()
            }
        }
    }
}
