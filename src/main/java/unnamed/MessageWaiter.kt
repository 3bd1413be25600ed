/*
 * Runs one of two suspending waits for an ActionController, chosen by kind. Kind 0 awaits
 * controller.signal. Any other kind collects controller.session.store.updates into an
 * ActionCollector. invoke makes a fresh copy through createRaw, normalising any kind other than 0
 * to 1, and resumes it with UnitValue.INSTANCE. On the first resume, flag is set before the
 * suspending call starts, so a later resume through invokeSuspend only returns UnitValue.INSTANCE.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.libext.KtChecks as Checks

/**
 * Suspend block for an [ActionController]: kind 0 awaits its signal,
 * any other kind collects the session store's updates.
 */
class MessageWaiter(
    @JvmField val controller: ActionController,
    completion: CoroutineContinuation?,
    @JvmField val kind: Byte
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * False until the first resume starts the await or collection; after that, a resume just
     * completes.
     */
    @JvmField
    var flag: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val kind = this.kind
        val controller = controller
        return when (kind.toInt()) {
            // The copy keeps controller but not flag, so every invocation starts its wait afresh.
            0 -> MessageWaiter(controller, completion, 0.toByte())
            else -> MessageWaiter(controller, completion, 1.toByte())
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        // The scope argument is passed to createRaw, which ignores it; only controller and kind
        // carry over.
        val scope = first as CoroutineScope?
        val completion = second as CoroutineContinuation?
        return when (kind.toInt()) {
            0 -> (createRaw(scope, completion) as MessageWaiter).resumeRaw(unit)
            else -> (createRaw(scope, completion) as MessageWaiter).resumeRaw(unit)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    override fun resumeRaw(result: Any?): Any? {
        val kind = this.kind
        // Defaults to UnitValue.INSTANCE and is replaced by COROUTINE_SUSPENDED only when the wait
        // suspends.
        var outcome: Any? = UnitValue.INSTANCE
        val controller = controller
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        o.u0(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    o.u0(result)
                    val signal = controller.signal
                    // Set before await, so a resume after suspension takes the completed branch
                    // rather than waiting again.
                    this.flag = true
                    if (signal.await(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        o.u0(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    o.u0(result)
                    val updates = controller.session.store.updates
                    // The collector is bound to the same controller that owns the session store.
                    val collector = ActionCollector(controller, 6.toByte())
                    this.flag = true
                    // Returns COROUTINE_SUSPENDED while collection is pending, and Unit once
                    // collect returns without suspending.
                    if (updates.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
