/*
 * Sends a payload to the session's event sink from a suspendable two-argument lambda, with the
 * variant choosing the wrapper. Variants 0 and 1 wrap it in CounterDecrementOther, variant 2 sends
 * it unchanged, and any other variant wraps it in CounterDecrement. When the sink is null, nothing
 * is sent and Unit is returned. invoke runs a fresh copy from createRaw with Unit.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionSuspendLambda(
    val session: ViewModelState,
    val payload: TimestampHolder,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : mh9(2, completion),
    Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    fun createRaw(
        value: Any?,
        completion: Continuation<Any?>,
    ): Continuation<Any?> = SessionSuspendLambda(session, payload, completion, variant)

    override fun invoke(
        scopeArg: Any?,
        completionArg: Any?,
    ): Any? {
        val unit = Unit
        val scope = scopeArg as CoroutineScope
        val completion = completionArg as Continuation<Any?>
        return (createRaw(scope, completion) as SessionSuspendLambda).resumeRaw(unit)
    }

    // The variant decides how the payload is wrapped before it goes to the sink.
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        when (variant) {
            0.toByte() -> {
                o.u0(result)
                val sink = session.eventSink
                // The sink is read once into a local, so the null check and the send use the same
                // object.
                if (sink != null) {
                    sink.send(
                        CounterDecrementOther(payload),
                        this,
                    )
                }
            }

            // Takes the same path as variant 0, so both send a CounterDecrementOther around the
            // same payload.
            1.toByte() -> {
                o.u0(result)
                val sink = session.eventSink
                if (sink != null) {
                    sink.send(
                        CounterDecrementOther(payload),
                        this,
                    )
                }
            }

            // With variant 2, the TimestampHolder itself is sent, with no wrapper around it.
            2.toByte() -> {
                o.u0(result)
                val sink = session.eventSink
                if (sink != null) {
                    sink.send(
                        payload,
                        this,
                    )
                }
            }

            else -> {
                o.u0(result)
                val sink = session.eventSink
                if (sink != null) {
                    sink.send(
                        CounterDecrement(payload),
                        this,
                    )
                }
            }
        }
        return Unit
    }
}
