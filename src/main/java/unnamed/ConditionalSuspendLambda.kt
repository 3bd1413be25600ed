/*
 * Coroutine body with two modes picked by label: mode 0 calls update on a ChatViewModelState only
 * when the flag passed to invoke is true, and mode 1 awaits that state only when the flag is
 * false. Each invoke builds a fresh instance that carries the state and the flag, then drives
 * resumeRaw, which uses started to tell a first run from a resumption after suspension.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
/**
 * Case 0 updates [condition] when [isActive] is set; case 1 awaits it when [isActive] is not set.
 */
class ConditionalSuspendLambda(
    arity: Int,
    completion: CoroutineContinuation?,
    @JvmField val label: Byte
) : SuspendLambda2(arity, completion), Invokable4 {

    lateinit var condition: ChatViewModelState
    @JvmField var isActive: Boolean = false
    @JvmField var started: Boolean = false

    /**
     * The first argument is never read; the second must be a ChatViewModelState and the third a
     * Boolean, or the casts throw before any work starts.
     */
    override fun invoke(value: Any?, visible: Any?, active: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val state = visible as ChatViewModelState
        val flag = active as Boolean
        when (label.toInt()) {
            0 -> {
                val lambda = ConditionalSuspendLambda(4, continuation as CoroutineContinuation, 0.toByte())
                lambda.condition = state
                lambda.isActive = flag
                return lambda.resumeRaw(unit)
            }
            else -> {
                val lambda = ConditionalSuspendLambda(4, continuation as CoroutineContinuation, 1.toByte())
                lambda.condition = state
                lambda.isActive = flag
                return lambda.resumeRaw(unit)
            }
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Mode 0 returns unit whether or not update ran. Mode 1 returns the awaited value, the
     * suspension marker, or null when the flag was true and nothing was awaited.
     */
    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                val unit = UnitValue.INSTANCE
                if (started) {
                    o.u0(result)
                } else {
                    o.u0(result)
                    val state = condition
                    if (isActive) {
                        started = true
                        val outcome = state.update(StateUpdate.INSTANCE, this)
                        // Any outcome other than the suspension marker collapses to unit, so only
                        // a real suspension makes this call return early.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            else -> {
                if (started) {
                    o.u0(result)
                    return result
                }
                o.u0(result)
                val state = condition
                if (!isActive) {
                    started = true
                    return state.await(this)
                }
                return null
            }
        }
    }
}
