/*
 * Handles one press for drag-to-scroll near the right edge; label marks the pending call: 1
 * awaitDown, 2 awaitHold, 3 drag. It returns Unit when speed is not positive, when the press is
 * over 48 dp from the edge or above the clamped offset, or when the list cannot scroll. A press
 * within 24 dp of the edge and near the visible span starts at once; others first need awaitHold.
 * Starting sets isAutoScrollInProgress, fires a haptic, launches a ScrollLoopBlock with a new
 * channel, then drags; the channel is closed and the flag reset afterwards.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.libext.KtChecks as Checks

/**
 * Pointer handler that starts an auto scroll when a press lands near the right edge
 * and keeps it running while the drag goes on.
 */
class ScrollAnimationJob(
    @JvmField val speedSource: StateHolder,
    @JvmField val scroller: ListScroller,
    @JvmField val tracker: OffsetTracker,
    @JvmField val haptics: HapticTrigger,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val offsetProvider: MutableState3,
    @JvmField val isAutoScrollInProgress: MutableState3,
    @JvmField val autoScrollState: MutableState3,
    completion: CoroutineContinuation?
) : RestrictedSuspendBlock(completion), BinaryFunction {
    /**
     * Resume point: 0 when fresh, 1 after awaitDown, 2 after awaitHold, 3 after drag; any other
     * value fails.
     */
    @JvmField
    var label: Byte = 0
    /**
     * Pointer scope from createRaw; kept while waiting for the down and the hold, and cleared once
     * the drag begins.
     */
    @JvmField
    var pointerScope: Any? = null
    /**
     * Height and width keep the node size across the hold and drag suspensions.
     */
    @JvmField
    var height: Float = 0f
    @JvmField
    var width: Float = 0f
    /**
     * Whether the press fell near the visible span at the edge; stored so it survives suspension.
     */
    @JvmField
    var nearEdge: Boolean = false
    /**
     * The down pointer, needed to start the drag after awaitHold resumes; cleared before the drag.
     */
    @JvmField
    var down: TouchPoint? = null
    /**
     * The channel shared with the launched scroll loop; a resume at label 3 reads it back in order
     * to close it.
     */
    @JvmField
    var channel: EventChannel? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val inProgress = isAutoScrollInProgress
        val loopState = autoScrollState
        val job = ScrollAnimationJob(speedSource, scroller, tracker, haptics, coroutineScope, offsetProvider, inProgress, loopState, completion)
        job.pointerScope = value
        return job
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return (createRaw(first as TimeoutPointerScope?, second as CoroutineContinuation?) as ScrollAnimationJob)
            .resumeRaw(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val scope = pointerScope as TimeoutPointerScope?
        val state = label
        val offsetProvider = offsetProvider
        val inProgress = isAutoScrollInProgress
        val tracker = tracker
        val scroller = scroller
        val unit = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        var openChannel: ClosableChannel? = null
        run finish@{
            var nearEdge = false
            var width = 0f
            var height = 0f
            var down: TouchPoint? = null
            run startScroll@{
                var held: Any? = null
                run holdCheck@{
                    val downResult: Any?
                    if (state.toInt() != 0) {
                        if (state.toInt() != 1) {
                            if (state.toInt() != 2) {
                                // Label 3: the drag has ended. If handling the result throws, the
                                // channel is still closed and the flag reset before rethrowing.
                                if (state.toInt() == 3) {
                                    openChannel = channel
                                    try {
                                        o.u0(result)
                                        return@finish
                                    } catch (e: Throwable) {
                                        openChannel!!.close(null)
                                        inProgress.setValue(false)
                                        throw e
                                    }
                                }
                                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 2: restore the saved press data; result is the answer from
                            // awaitHold.
                            nearEdge = this.nearEdge
                            width = this.width
                            height = this.height
                            down = this.down
                            o.u0(result)
                            held = result
                            return@holdCheck
                        }
                        // Label 1: result is the TouchPoint delivered by awaitDown.
                        o.u0(result)
                        downResult = result
                    } else {
                        o.u0(result)
                        pointerScope = scope
                        label = 1
                        // Waits for the first down, listening in the Initial pass.
                        downResult = GestureUtils.awaitDown(scope, false, EventPass.Initial, false, this)
                        if (downResult === suspended) {
                            return suspended
                        }
                    }
                    val pointerDown = downResult as TouchPoint
                    down = pointerDown
                    // A speed of zero or less turns auto scroll off for this press.
                    if (((speedSource.state as ValueState).getValue() as Number).toFloat() <= 0.0f) {
                        return unit
                    }
                    // Bounds are packed as width in the high and height in the low 32 bits.
                    val size = scope!!.node.size
                    height = (size and 0xffffffffL).toInt().toFloat()
                    width = (size shr 32).toInt().toFloat()
                    val position = pointerDown.position
                    // Example: with width 1080 px and 48 dp converting to 132 px, only an x of 948
                    // px or more goes on.
                    if (!(Float.fromBits((position shr 32).toInt()) >= width - scope.toPx(48.0f))) {
                        return unit
                    }
                    // The position packs the x float bits in the high 32 bits and the y float bits
                    // in the low 32 bits.
                    val yBits = (position and 0xffffffffL).toInt()
                    // Presses above the offset clamped to 0 through height, or on a list that
                    // cannot scroll either way, are ignored.
                    if (Float.fromBits(yBits)
                        < MathUtils.clamp(((offsetProvider.getValue() as NullaryFunction).invoke() as Number).toFloat(), 0.0f, height)
                        || !scroller.canScrollForward() && !scroller.canScrollBackward()
                    ) {
                        return unit
                    }
                    // Inside the 24 dp strip, a press within the margin of the visible span skips
                    // the hold. For example, span start 200, length 100 and margin 66 accept y
                    // from 134 to 366.
                    if (Float.fromBits((position shr 32).toInt()) >= width - scope.toPx(24.0f)) {
                        val span = ScrollGestures.visibleSpan(scroller, tracker, offsetProvider, height)
                        val y = Float.fromBits(yBits)
                        val margin = scope.toPx(24.0f)
                        if (span != null) {
                            val start = span.start
                            if (y >= start - margin && y <= start + span.length + margin) {
                                nearEdge = true
                            } else {
                                nearEdge = false
                            }
                        } else {
                            nearEdge = false
                        }
                    } else {
                        nearEdge = false
                    }
                    // Presses near the span skip awaitHold and start at once.
                    if (nearEdge) {
                        return@startScroll
                    }
                    // Press data is saved before suspending, so that the label 2 resume can
                    // restore it.
                    pointerScope = scope
                    this.down = pointerDown
                    this.height = height
                    this.width = width
                    this.nearEdge = nearEdge
                    label = 2
                    held = ScrollGestures.awaitHold(scope, pointerDown, this)
                    if (held === suspended) {
                        return suspended
                    }
                }
                // A press that is not held is dropped with Unit.
                if (!(held as Boolean)) {
                    return unit
                }
            }
            // The tracker is refreshed from the current index; without an offset no scroll starts.
            tracker.update(scroller.currentIndex())
            val offset: Float? = tracker.offset()
            if (offset == null) {
                return unit
            }
            val floatValue: Float = offset
            // Built from the tracker and the starting offset, then handed to the DragHandler.
            val mapper = OffsetLambda(tracker, floatValue, 1.toByte())
            // Set just before the scroll loop starts; the end or failure of the drag below resets
            // it.
            inProgress.setValue(true)
            (haptics as DefaultHapticTrigger).trigger(0)
            // Created before the launch, so that the ScrollLoopBlock and the DragHandler receive
            // the same channel.
            val eventChannel = ChannelFactory.create(-1, null, null, 6)
            val loopState = autoScrollState
            val loop = ScrollLoopBlock(scroller, eventChannel, loopState, null, 14.toByte())
            // The loop runs in coroutineScope, apart from this pointer handler.
            Launcher.launch(coroutineScope, null, null, loop, 3)
            val outcome: Any?
            try {
                val dragScroller = this.scroller
                val dragTracker = this.tracker
                val handler = DragHandler(dragScroller, dragTracker, height, mapper, eventChannel, offsetProvider)
                // The scope and down pointer are no longer needed; the channel and sizes are saved
                // so the label 3 resume can close the channel.
                pointerScope = null
                this.down = null
                this.channel = eventChannel
                this.height = height
                this.width = width
                this.nearEdge = nearEdge
                label = 3
                outcome = ScrollGestures.drag(scope, down, handler, this)
            } catch (e: Throwable) {
                eventChannel.close(null)
                inProgress.setValue(false)
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
            // The drag finished without suspending; fall through to the same close and reset that
            // a label 3 resume reaches.
            openChannel = eventChannel
        }
        openChannel!!.close(null)
        inProgress.setValue(false)
        return unit
    }
}
