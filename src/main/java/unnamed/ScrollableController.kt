/*
 * Holds a scrollable's configuration and translates between two-component offsets and the single
 * scroll-axis value its mapper works on. Offsets are Longs holding two float bit patterns, x in
 * the high 32 bits and y in the low 32. performScroll offers the offset to the parent's
 * pre-scroll, consumes along the axis, notifies the view tree's scroll-changed listeners, then
 * offers the rest to the parent's post-scroll. Flings run through runOnPriority inside
 * scrollState.scroll, and isDragging is true only while consumeFling is running.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.layout.LayoutOrientation

public class ScrollableController(
    scrollState: ScrollableTarget,
    flingBehavior: OverscrollController?,
    interactionSource: FlingHandler?,
    orientation: LayoutOrientation,
    reverseDirection: Boolean,
    scrollPosition: ChainedOffsetResolver,
    scrollableState: ScopeOwner,
    nestedScrollDispatcher: NestedScrollHost
) {
    @JvmField var scrollState: ScrollableTarget
    @JvmField var flingBehavior: OverscrollController?
    @JvmField var interactionSource: FlingHandler?
    @JvmField var orientation: LayoutOrientation
    @JvmField var reverseDirection: Boolean
    @JvmField var scrollPosition: ChainedOffsetResolver
    @JvmField val scrollableState: ScopeOwner
    @JvmField val nestedScrollDispatcher: NestedScrollHost
    @JvmField var stateIndex: Byte
    /**
     * Starts as the default mapper; performScroll applies whichever FloatMapper it is given as a
     * parameter.
     */
    @JvmField var velocityTracker: FloatMapper
    @JvmField var isDragging: Boolean = false
    @JvmField val scrollChangedListener: DragScope
    @JvmField val overscrollEffect: ScrollStateHolder

    init {
        this.scrollState = scrollState
        this.flingBehavior = flingBehavior
        this.interactionSource = interactionSource
        this.orientation = orientation
        this.reverseDirection = reverseDirection
        this.scrollPosition = scrollPosition
        this.scrollableState = scrollableState
        this.nestedScrollDispatcher = nestedScrollDispatcher
        this.stateIndex = 1
        this.velocityTracker = ScrollDefaults.DEFAULT_MAPPER
        // Both are created after every other field is set, because they receive this.
        this.scrollChangedListener = DragScope(this)
        this.overscrollEffect = ScrollStateHolder(this)
    }

    public suspend fun consumeFling(velocity: Long): PackedVelocity {
        // The LongRef lets FlingTask write back the leftover velocity; the result is whatever it
        // holds afterwards, or the input if it was never changed.
        val remaining = Ref.LongRef()
        remaining.element = velocity
        this::isDragging.set(true)
        try {
            val priority = DispatcherTypes.Default
            val flingTask = FlingTask(this, remaining, velocity, null)
            runOnPriority(priority, flingTask)
        } catch (finalThrowable: Throwable) {
            this::isDragging.set(false)
            throw finalThrowable
        }

        this.isDragging = false
        return PackedVelocity(remaining.element)
    }

    public fun canScroll(): Boolean {
        // This returns false only when scrollState can move neither way and no overscroll is in
        // progress.
        if (!scrollState.canScrollForward() && !scrollState.canScrollBackward()) {
            val overscroll = flingBehavior
            if (overscroll == null || !overscroll.isInProgress()) {
                return false
            }
        }
        return true
    }

    public suspend fun animateScrollBy(offset: Long, animate: Boolean) {
        // An animated request returns without scrolling when the fling handler is a
        // NoOpFlingHandler.
        if (animate) {
            val defaultFling = FlingDefaults.DEFAULT
            if (interactionSource is NoOpFlingHandler) {
                return
            }
        }

        val target = if (orientation == LayoutOrientation.Horizontal) {
            PackedVelocity.copy(offset, 0.0F, 0.0F, 1)
        } else {
            PackedVelocity.copy(offset, 0.0F, 0.0F, 2)
        }

        val flingStep = FlingStep(this, null)
        val overscroll = flingBehavior
        // When overscroll is present and scrolling is possible, the fling goes through
        // applyToFling; otherwise flingStep runs directly on the target.
        if (overscroll != null && canScroll()) {
            overscroll.applyToFling(target, flingStep)
        } else {
            (flingStep as suspend (PackedVelocity) -> Any?).invoke(PackedVelocity(target))
        }
    }

    /**
     * Returns the total consumed: pre-scroll plus own plus post-scroll. For example, offset 10
     * with a parent pre-consuming 4 leaves 6 available; if 6 are consumed, the post-scroll is told
     * 6 consumed and 0 remaining.
     */
    public fun performScroll(uh: FloatMapper, offset: Long, i: Int): Long {
        val node = scrollPosition.node
        val parent = node?.parentNode()
        // Without a node or parent nothing is pre-consumed, so the whole offset is available.
        val preConsumed = parent?.preScroll(i, offset) ?: 0L
        val available = Offsets.minus(offset, preConsumed)
        // The inner flip converts into the state's direction and the outer flip converts back.
        // Reversed and horizontal, x = 6 becomes -6 for the mapper; a returned -6 is packed and
        // flipped to 6. Only the axis component survives, and the other one is 0.
        val consumed = applyReverseOffset(
            floatToVelocity(
                uh.map(
                    velocityToFloat(
                        applyReverseOffset(
                            if (orientation == LayoutOrientation.Horizontal) {
                                Offsets.copy(available, 0.0F, 1)
                            } else {
                                Offsets.copy(available, 0.0F, 2)
                            }
                        )
                    )
                )
            )
        )

        val g = scrollableState
        // The scroll-changed notification is sent only while the owner is attached.
        if (g.isAttached) {
            val view: View = NodeViews.requireView(g)
            val sdk = Build.VERSION.SDK_INT
            // Newer platforms dispatch through ScrollChangedApi36; everything else falls back to
            // reflection.
            if (sdk >= 36 && (if (sdk < 36) sdk * 100000 else Build.VERSION.SDK_INT_FULL) >= 3600001) {
                ScrollChangedApi36.dispatch(view.viewTreeObserver)
            } else {
                // Older platforms only expose the scroll-changed dispatch through reflection.
                val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
                try {
                    // The Method is cached in ScrollChangedReflection, so the getDeclaredMethod
                    // lookup happens once.
                    var method: Method? = ScrollChangedReflection.method
                    if (method == null) {
                        method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                        method.isAccessible = true
                        ScrollChangedReflection.method = method
                    }
                    // Any exception from the lookup or the call is swallowed, so the scroll result
                    // is returned whether or not listeners were notified.
                    method.invoke(viewTreeObserver)
                } catch (e: Exception) {
                }
            }
        }

        // What this node did not consume is offered to the parent's post-scroll, together with
        // what it did consume.
        val remaining = Offsets.minus(available, consumed)
        val postNode = scrollPosition.node
        val postParent = postNode?.parentNode()
        val postConsumed = postParent?.postScroll(i, consumed, remaining) ?: 0L
        return Offsets.plus(Offsets.plus(preConsumed, consumed), postConsumed)
    }

    public suspend fun runOnPriority(priority: DispatcherTypes, block: Function2<Any?, Any?, Any?>) {
        // PriorityTask wraps the block so scrollState.scroll runs it under the given priority.
        scrollState.scroll(priority, PriorityTask(this, block, null, 15.toByte()))
    }

    // Reads the component along the scroll axis from a packed pair of floats.
    public fun velocityToFloat(velocity: Long): Float {
        // Horizontal takes the high 32 bits (x) and vertical the low 32 bits (y); intBitsToFloat
        // reinterprets those bits without converting them.
        val bits = if (orientation == LayoutOrientation.Horizontal) {
            velocity shr 32
        } else {
            velocity and 0xffffffffL
        }

        return java.lang.Float.intBitsToFloat(bits.toInt())
    }

    // Packs a single value into the scroll axis slot of a pair of floats.
    public fun floatToVelocity(to: Float): Long {
        // -0.0F also equals 0.0F, so both zeros pack to 0L.
        if (to == 0.0F) {
            return 0L
        }

        return if (orientation == LayoutOrientation.Horizontal) {
            // The other half stays zero. For example, 1.0F (bits 0x3F800000) becomes
            // 0x3F80000000000000 when horizontal and 0x3F800000 when vertical.
            java.lang.Float.floatToRawIntBits(to).toLong() shl 32
        } else {
            java.lang.Float.floatToRawIntBits(to).toLong() and 0xffffffffL
        }
    }

    public fun applyReverse(to: Float): Float {
        return if (reverseDirection) to * -1.0F else to
    }

    public fun applyReverseOffset(offset: Long): Long {
        // Both packed components are multiplied by -1, unlike applyReverse, which negates a single
        // float.
        return if (reverseDirection) Offsets.times(-1.0F, offset) else offset
    }
}
