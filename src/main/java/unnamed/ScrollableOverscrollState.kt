/*
 * Turns positive drag deltas from nested scrolling into a damped overscroll offset held in
 * offsetState, with optional fling and pull-refresh specs taking part of each delta. Deltas arrive
 * packed in Longs whose low 32 bits hold a float, and consumed amounts go back packed the same
 * way. While dragging, the offset grows up to maxOffset and shrinks again on negative deltas.
 * onEdgeReached fires when the offset crosses threshold while forward scrolling is impossible. On
 * fling end the offset springs back to zero, and onScrollEnd runs if the threshold had been
 * reached.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.FloatAnimatableValue as AnimatableValue

class ScrollableOverscrollState(
    val offsetState: AnimatableValue,
    val draggingState: MutableState3,
    val density: CounterState,
    val offsetFlag: MutableState3,
    val pressedFlag: MutableState3,
    val threshold: Float,
    val maxOffset: Float,
    val flingSpec: OverscrollPhysics?,
    val overscrollSpec: PullRefreshState?,
    val scope: CoroutineScope,
    val canScrollForward: () -> Boolean,
    val onScrollEnd: () -> Unit,
    val onEdgeReached: () -> Unit
) : NestedScrollDelegate {
    var flingJob: Job? = null
    /**
     * Latch that keeps onEdgeReached to one call per crossing; it is cleared once the offset drops
     * back below threshold.
     */
    var hitEdge = false
    /**
     * reverseAnimating is recomputed only when density.current() changes; lastDensityKey starts at
     * -1, so the first drag always computes it.
     */
    var reverseAnimating = false
    var lastDensityKey = -1

    override fun onPreScrollDelta(source: Int, available: Long, consumed: Long): Long {
        val deltaY = Float.fromBits(available.toInt())
        if (deltaY < 0f) flingSpec?.consumeDelta(deltaY)
        // Only source 1 during an active drag with a positive consumed value adds offset; every
        // other case claims nothing.
        if (source != 1 || !draggingState.value) return 0L
        val dragY = Float.fromBits(consumed.toInt())
        if (!(dragY > 0f)) return 0L
        val currentDensity = density.current()
        if (currentDensity != lastDensityKey) {
            lastDensityKey = currentDensity
            reverseAnimating = overscrollSpec?.let { spec -> spec.offset.current() < spec.maxOffset.current() } == true
        }
        val isReverse = reverseAnimating
        val scrollConsumed = overscrollSpec?.onDrag(Float.fromBits(consumed.toInt())) ?: 0f
        // In reverse mode the pull-refresh spec still receives the drag, but the offset is left
        // unchanged and the full consumed amount is reported.
        if (isReverse) return Float.fromBits(consumed.toInt()).toRawBits().toLong() and 0xFFFFFFFFL
        val remaining = Float.fromBits(consumed.toInt()) - scrollConsumed
        val currentOffset = offsetState.getValue()
        // Drag is damped once it passes the threshold
        val adjusted = if (currentOffset < threshold) {
            // For example, with threshold 100, offset 80 and remaining 30, the limit is 20, so
            // mapLinear handles the split; at or past threshold, 30 becomes 9.
            val limit = threshold - currentOffset
            if (remaining <= limit) remaining else GeneralUtils.mapLinear(remaining, limit, 0.3f, limit)
        } else remaining * 0.3f
        // Clamping to 0..maxOffset keeps the launched update inside that range.
        val newOffset = ComposeUiUtils.coerceInFloat(offsetState.getValue() + adjusted, 0f, maxOffset)
        CoroutineLauncher.launch(
            scope, null, null,
            FloatEmitAction(this, newOffset, null, 0), 3
        )
        if (newOffset > 0f) offsetFlag.value = true
        // The edge check runs only when forward scrolling is impossible, and threshold serves as
        // the boundary in both directions.
        if (!canScrollForward()) {
            if (!hitEdge) {
                if (newOffset >= threshold) {
                    hitEdge = true
                    onEdgeReached()
                }
            } else if (newOffset < threshold) {
                hitEdge = false
            }
        }
        return Float.fromBits(consumed.toInt()).toRawBits().toLong() and 0xFFFFFFFFL
    }

    /**
     * Claims none of the fling and only starts the coroutine when at least one spec exists.
     */
    override suspend fun onPreFling(available: Long, consumed: Long): afa {
        if (flingSpec != null || overscrollSpec != null) {
            CoroutineUtils.runInCoroutine(
                MultiStateSuspendLambda(this, null, 1)
            )
        }
        return afa(0L)
    }

    override suspend fun onPostFling(consumed: Long): afa {
        pressedFlag.value = true
        if (offsetState.getValue() > 0f) {
            // Spring back to 0 and claim the whole consumed value; onScrollEnd fires first only if
            // the offset had reached threshold with no forward scrolling.
            if (offsetState.getValue() >= threshold && !canScrollForward()) {
                onScrollEnd()
            }
            offsetFlag.value = false
            val snapTo = AnimationSpecs.springSpec(0.9f, 400.0f)
            offsetState.animateTo(0.0f, snapTo)
            hitEdge = false
            return afa(consumed)
        }
        offsetFlag.value = false
        return afa(0L)
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        // A new drag from source 1 cancels any running fling job.
        if (source == 1) flingJob?.cancel(null)
        var consumedTotal = 0f
        val deltaY = Float.fromBits(available.toInt())
        if (source == 1 && draggingState.value && deltaY < 0f && offsetState.getValue() > 0f) {
            // The pull-back cannot exceed the current offset; for example, offset 40 with delta
            // -60 gives -40.
            val limit = maxOf(Float.fromBits(available.toInt()), -offsetState.getValue())
            CoroutineLauncher.launch(
                scope, null, null,
                FloatEmitAction(this, limit, null, 1), 3
            )
            if (hitEdge && offsetState.getValue() + limit < threshold) hitEdge = false
            consumedTotal = 0f + limit
        }
        // Leftover negative delta goes to the pull-refresh spec and positive delta to the fling
        // spec, and their returns are added to the total.
        val springConsumed = if (Float.fromBits(available.toInt()) < 0f) {
            overscrollSpec?.onDrag(Float.fromBits(available.toInt()) - consumedTotal) ?: 0f
        } else if (Float.fromBits(available.toInt()) > 0f) {
            flingSpec?.consumeDelta(Float.fromBits(available.toInt()) - consumedTotal) ?: 0f
        } else 0f
        val totalConsumed = consumedTotal + springConsumed
        return totalConsumed.toRawBits().toLong() and 0xFFFFFFFFL
    }
}
