/*
 * Handles batched scroll events for a scrollable. canHandleScroll sums the deltas of a batch,
 * scales them by the platform scroll factors and queues the result in a channel when the content
 * can move that way. dispatchScroll feeds that delta, plus anything still queued, into the two
 * velocity trackers and runs a ScrollLoop over Ref holders that awaitNextDelta refreshes with
 * later deltas. It then flings with the tracked velocity, or with one derived from the distance.
 * Deltas and velocities are two floats packed into a Long, with x in the high 32 bits and y in the
 * low 32 bits.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class Spring(
    val density: Density2,
    scrollState: ScrollableController,
    val viewConfig: ExceptionBuffer,
    settings: ScrollSettings,
    environment: ScrollEnvironment,
    val scrollStateHolder: ScrollStateHolder,
) : ScrollableBase(scrollState, settings, environment) {

    lateinit var flingAnimationState: FlingState

    /**
     * A capacity of Int.MAX_VALUE makes the channel unbounded, so trySend does not fail for lack
     * of space.
     */
    val cache = Channel<ScrollDelta>(Int.MAX_VALUE)

    override fun canHandleScroll(event: FlowBatch): Boolean {
        // Throws ClassCastException if scrollConfig is not a ViewConfiguration.
        val viewConfiguration = viewConfig.scrollConfig as ViewConfiguration
        // The factors are negated, so a positive wheel delta becomes a negative offset.
        val vertical = -viewConfiguration.scaledVerticalScrollFactor
        val horizontal = -viewConfiguration.scaledHorizontalScrollFactor
        // Sums the deltas of all items in the batch, starting from a zero offset.
        val delta = event.items.fold(ScrollOffset(0L)) { acc, c ->
            ScrollOffset(ScrollOffset.plus(acc.packedValue, c.scrollDelta))
        }
        val sum = delta.packedValue
        // Scale both packed float components by the platform scroll factors and pack them again.
        val x = Float.fromBits((sum shr 32).toInt()) * horizontal
        // For example, a horizontal delta of 1f with a scroll factor of 64 becomes x = -64f, while
        // y keeps its own scaled value.
        val y = Float.fromBits((sum and 0xffffffffL).toInt()) * vertical
        val d = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val velocity = density.project(d)
        val controller = scrollStateHolder.controller
        // The sign of the oriented value gives the direction; a zero value never counts as
        // overscroll.
        val overscroll = controller.orient(Density2.axisValue(velocity))
        val willOverscroll = when {
            overscroll < 0 -> controller.state.canScrollBackward()
            overscroll > 0 -> controller.state.canScrollForward()
            else -> false
        }
        // The delta is queued only if the content can move in that direction, and it is stamped
        // with the uptime of the first item.
        if (willOverscroll) {
            val state = ScrollDelta(d, event.items.first().uptimeMillis)
            return cache.trySend(state).isSuccess
        }
        // Otherwise the result falls back to consumesByDefault.
        return consumesByDefault
    }

    /**
     * Scrolls by one queued delta and then flings. The factor and the speed limit are passed to
     * ScrollLoop, and the speed limit also caps the fallback velocity.
     */
    suspend fun dispatchScroll(delta: ScrollDelta, factor: Float, speedLimit: Float) {
        val trackers = velocityTrackers
        // These Ref holders are shared with ScrollLoop, and awaitNextDelta overwrites them as new
        // deltas arrive.
        val latest = Ref.ObjectRef<ScrollDelta>()
        latest.element = delta
        trackers.first.addPosition(Float.fromBits((delta.value shr 32).toInt()), delta.timeMillis)
        trackers.second.addPosition(Float.fromBits((delta.value and 0xffffffffL).toInt()), delta.timeMillis)
        // Deltas already queued are merged in, so one scroll covers them all and the trackers see
        // each of them.
        val pending = drainPending(cache)
        if (pending != null) {
            trackers.first.addPosition(Float.fromBits((pending.value shr 32).toInt()), pending.timeMillis)
            trackers.second.addPosition(Float.fromBits((pending.value and 0xffffffffL).toInt()), pending.timeMillis)
            latest.element = latest.element.merge(pending)
        }
        val offset = Ref.LongRef()
        offset.element = density.project(latest.element.value)
        // A zero projected offset returns before any scroll or fling.
        if (density.isZero(offset.element)) {
            return
        }
        val state = Ref.ObjectRef<Any?>()
        state.element = density.snapshot()
        scroll(ScrollLoop(this, state, offset, latest, factor, speedLimit, null))
        var velocity = packVelocity(
            trackers.first.calculateVelocity(Float.MAX_VALUE),
            trackers.second.calculateVelocity(Float.MAX_VALUE),
        )
        // Velocity is 0L only when both tracked components pack to zero bits.
        if (velocity == 0L) {
            // No tracked velocity: derive one from the distance scrolled, capped by the speed limit.
            val speed = Density2.axisValue(
                density.scale(
                    1000.0f,
                    density.scale(
                        min(density.length(offset.element) / 100.0f, speedLimit),
                        density.direction(offset.element),
                    ),
                ),
            )
            velocity = if (speed == 0.0f) {
                0L
            } else if (density.isVertical()) {
                packVelocity(0.0f, speed)
            } else {
                packVelocity(speed, 0.0f)
            }
        }
        onFling(FlingVelocity(velocity))
    }

    companion object {
        /**
         * Waits up to timeoutMillis for the next delta, then stores it in the shared holders and
         * the trackers. Returns false on a negative timeout, on a timeout, or when the new offset
         * projects to zero.
         */
        @JvmStatic
        suspend fun awaitNextDelta(
            spring: Spring,
            latest: Ref.ObjectRef<ScrollDelta>,
            offset: Ref.LongRef,
            state: Ref.ObjectRef<Any?>,
            timeoutMillis: Long,
        ): Boolean {
            if (timeoutMillis < 0L) {
                return false
            }
            // withTimeoutOrNull yields null when the timeout passes first.
            val next = withTimeoutOrNull(
                timeoutMillis.milliseconds,
                NetworkSyncAction(spring, null, 8),
            ) as ScrollDelta?
            if (next == null) {
                return false
            }
            val time = next.timeMillis
            val value = next.value
            // The new delta replaces the latest one rather than being merged into it.
            latest.element = ScrollDelta(value, time)
            val density = spring.density
            offset.element = density.project(value)
            state.element = density.snapshot()
            val trackers = spring.velocityTrackers
            trackers.first.addPosition(Float.fromBits((value shr 32).toInt()), time)
            trackers.second.addPosition(Float.fromBits((value and 0xffffffffL).toInt()), time)
            return !density.isZero(offset.element)
        }

        // Merges every delta still waiting in the channel into one.
        @JvmStatic
        fun drainPending(channel: Channel<ScrollDelta>): ScrollDelta? {
            val poller = ChannelPoller(channel, 0)
            var merged: ScrollDelta? = null
            val iterator = iterator(PollingSequence(poller, null))
            // Each item is merged into the running result in arrival order; an empty channel
            // returns null.
            while (iterator.hasNext()) {
                var item = iterator.next()
                if (merged != null) {
                    item = merged.merge(item)
                }
                merged = item
            }
            return merged
        }
    }
}
