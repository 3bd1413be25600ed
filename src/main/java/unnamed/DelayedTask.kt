/*
 * Drives an AutoHideController's hide state through three suspend blocks chosen by kind. Kind 0
 * collects controller.events wrapped in a ChannelSource, passing a kind 2 block to the collect
 * call. Kind 2 waits 1500 ms and then calls hideState.update(-1). Kind 1 calls update(-1) at once
 * unless flag is set. createRaw copies kind, controller and, for kind 1 only, flag into a new
 * instance, and invoke resumes that copy with UnitValue.INSTANCE.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.libext.KtChecks as Checks

/**
 * Suspend block for an [AutoHideController]: kind 0 collects its events, kind 1 updates the
 * hide state unless [flag] is set, any other kind updates it after a delay.
 */
class DelayedTask : SuspendBlock, BinaryFunction {
    @JvmField
    val kind: Byte
    @JvmField
    val controller: AutoHideController
    /**
     * Has two meanings. For kind 1 it is the caller's value that suppresses the update. For kinds
     * 0 and 2 it starts false and is set once the first resume has started collection or the
     * delay.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Builds a kind 1 block; flag is fixed here and carried by createRaw into every copy.
     */
    constructor(flag: Boolean, controller: AutoHideController, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 1
        this.flag = flag
        this.controller = controller
    }

    /**
     * Used for kinds 0 and 2; flag starts false so that the first resume begins the work.
     */
    constructor(controller: AutoHideController, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.controller = controller
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        // Any kind above 1 is normalised to 2. For example, a block built with kind 5 produces
        // kind 2 copies.
        return when (kind.toInt()) {
            0 -> DelayedTask(controller, completion, 0.toByte())
            1 -> DelayedTask(flag, controller, completion)
            else -> DelayedTask(controller, completion, 2.toByte())
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> (createRaw(first as CoroutineScope?, second as CoroutineContinuation?) as DelayedTask).resumeRaw(unit)
            // Kind 1 returns UnitValue.INSTANCE whatever resumeRaw gives back; its resumeRaw never
            // suspends, so nothing is lost.
            1 -> {
                (createRaw(first as CoroutineScope?, second as CoroutineContinuation?) as DelayedTask).resumeRaw(unit)
                unit
            }
            else -> (createRaw(first as UnitValue?, second as CoroutineContinuation?) as DelayedTask).resumeRaw(unit)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    override fun resumeRaw(result: Any?): Any? {
        val kind = this.kind
        val suspended: Any = COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val controller = controller
        when (kind.toInt()) {
            0 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    this.flag = true
                    val events = controller.events
                    // The kind 2 block is built with a null completion and handed to
                    // MathUtils.collect together with the events source.
                    val collected = MathUtils.collect(ChannelSource(events, true), DelayedTask(controller, null, 2.toByte()), this)
                    // The inner test maps any non-suspended result to Unit, so only
                    // COROUTINE_SUSPENDED is returned early; otherwise collection has ended and
                    // the block returns Unit.
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                o.u0(result)
                // Here flag is the constructor value, not a started marker: true skips the update
                // entirely.
                if (!this.flag) {
                    controller.hideState.update(-1)
                }
                return unit
            }
            else -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    this.flag = true
                    // Waits 1500 ms. If the delay suspends, the next resume takes the flag branch
                    // and goes straight to the update below.
                    if (Delays.delay(1500L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached either when the delay finished without suspending or on the resume after
                // it, so the update always follows the full delay.
                controller.hideState.update(-1)
                return unit
            }
        }
    }
}
