package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.ui.node.requireLayoutNode
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Draggable node that settles onto the anchors of [stateHolder].
 */
class TextFieldNode(
    canDrag: Function1<*, *>,
    enabled: Boolean,
    interactionSource: FocusCallback,
    orientationLock: LayoutOrientation
) : TextFieldBaseNode(
    canDrag,
    enabled,
    interactionSource,
    orientationLock
) {

    /**
     * Must be assigned before attach, fling updates or drags, since each of them reads it.
     */
    lateinit var stateHolder: DragAnchorState

    /** Fling behaviour supplied from outside; null selects the default one. */
    var defaultCallback: FlingHandler? = null

    /** Fling behaviour in use. */
    var callback: FlingHandler? = null

    /** Density the default fling behaviour was built with. */
    var density: ScreenDensity? = null

    /** Settles the state with the given velocity and returns the velocity left over. */
    suspend fun awaitScaledValue(valueScale: Float): Float {
        // Starts at the full velocity; whatever the settle block leaves in it after drag returns
        // is the result.
        val remaining = Ref.FloatRef()
        remaining.element = valueScale
        DragAnchorState.drag(stateHolder, SettleBlock(this, remaining, valueScale, null))
        return remaining.element
    }

    fun isRtlHorizontal(): Boolean =
        requireLayoutNode().layoutDirection == NodeLayoutDirection.Rtl &&
                orientation == LayoutOrientation.Horizontal

    /** Uses [flingBehavior], or builds the default one for the current density. */
    fun updateCallback(flingBehavior: FlingHandler?) {
        var behavior = flingBehavior
        if (behavior == null) {
            val settleSpec = DragDefaults.settleSpec
            val thresholds = DragDefaults.thresholds
            val currentDensity = requireLayoutNode().density
            // Recorded only for the default behaviour, so onDensityChange can tell when that
            // behaviour is stale.
            density = currentDensity
            val state = stateHolder
            val decay = DecayDefaults.decay
            val velocityThreshold = VelocityThreshold(currentDensity, 0)
            val targetResolver = TargetResolver(state, thresholds, velocityThreshold, 14)
            behavior = SettlingFlingBehavior(targetResolver, decay, settleSpec)
        }
        callback = behavior
    }

    override fun onAttach() {
        updateCallback(defaultCallback)
    }

    /** Rebuilds the default fling behaviour when the density has changed. */
    override fun onDensityChange() {
        onRemeasure()
        // requireLayoutNode needs an attached node; onAttach rebuilds the behaviour for a node
        // that is detached now.
        if (isAttached) {
            val current = requireLayoutNode().density
            val previous = density
            // Null means no density was recorded yet, so the behaviour is rebuilt then as well.
            if (previous == null || previous != current) {
                density = current
                updateCallback(defaultCallback)
            }
        }
    }

    override suspend fun drag(deltas: DeltaConsumer) {
        DragAnchorState.drag(stateHolder, DragBlock(deltas, this, null, 0))
    }

    /**
     * Drags start immediately while a pending target is set.
     */
    override fun startDragImmediately(): Boolean =
        (stateHolder.pendingTarget as ObservableValue<*>).value != null
}
