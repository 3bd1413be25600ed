/*
 * Splits scroll and fling amounts between the caller and a CalendarSource. onPreScroll converts
 * the available offset into a delta, dispatches it to the source's state and returns the consumed
 * part as an offset. onPostFling lets the source fling the remaining velocity.
 */
package unnamed
import androidx.compose.ui.unit.Velocity

/**
 * Hands scroll and fling leftovers to [source] while [enabled] is set.
 */
internal class DelayStrategy(
    val source: CalendarSource,
    var enabled: Boolean,
) : TimeSeekSource {
    override fun onPreScroll(
        sourceType: Int,
        consumed: Long,
        available: Long,
    ): Long {
        if (enabled && !source.state.isScrolling()) {
            // reverse is applied before the dispatch and again after it, so the returned amount
            // points the same way as available.
            return source.toOffset(
                source.reverse(
                    source.state.dispatchDelta(
                        source.reverse(
                            source.toDelta(
                                available,
                            ),
                        ),
                    ),
                ),
            )
        }
        return 0L
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity = if (enabled) {
        // While the source is already flinging, left is zero and all of available is reported as
        // consumed. Otherwise, available 300 with 100 left returns 200.
        val left = if (source.flinging) Velocity(0L) else source.fling(available)
        available - left
    } else {
        Velocity(0L)
    }
}
