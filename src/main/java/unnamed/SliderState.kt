package unnamed
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.Snapshot
import unnamed.libext.FloatSpecFactory

class SliderState(initialOffset: Int) : ISliderState {

    /** Backing state for the current offset. */
    val offsetState = IntCell(initialOffset)

    /** Backing state for the lower bound. */
    val minState = IntCell(0)

    /** Backing state for the upper bound. */
    val maxState = IntCell(0)

    /** Limit applied by [clampTo]. */
    val limitState = IntCell(Int.MAX_VALUE)

    val tracking = ComposeHelpers2.createState(false)
    val dragInteraction = DragInteractions()
    var rememberedScrollDelta = 0f

    val token = AnchoredDragger(SliderDeltaHandler(this, 28))

    override val isScrollInProgress: Boolean
        get() = token.isScrollInProgress

    /**
     * These recompute only when the offset or the bounds change. Forward stays true while the
     * offset is below the maximum.
     */
    override val canScrollForward: Boolean by derivedStateOf { offsetState.value < maxState.value }

    override val canScrollBackward: Boolean by derivedStateOf { offsetState.value > minState.value }

    override fun dispatchRawDelta(delta: Float): Float {
        return token.dispatchRawDelta(delta)
    }

    override suspend fun scroll(
        scrollPriority: DispatcherTypes,
        block: suspend SweepScore.() -> Unit,
    ) {
        token.scroll(scrollPriority, block)
    }

    /** Animates the offset towards [index]. */
    suspend fun animateTo(
        index: Int,
        animation: FloatSpecFactory,
    ) {
        // The distance is passed, not the target: with offset 3 and index 7 this passes 4f.
        com.google.crypto.tink.shaded.protobuf.n(this, (index - offsetState.value).toFloat(), animation)
    }

    /** Sets the limit and pulls the offset down to it without recording a snapshot read. */
    fun clampTo(index: Int) {
        limitState.value = index
        // Reading without observation keeps a caller inside composition or a derived state from
        // depending on the offset.
        Snapshot.withoutReadObservation {
            if (offsetState.value > index) offsetState.value = index
        }
    }

    companion object {
        val onBlendFillChecked: DataHolder2 =
            DataHolder2(SaverA(15), ValueMapper(12))
    }
}
