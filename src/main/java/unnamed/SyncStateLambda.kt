/*
 * Runs one of three collections on a ServiceHost as a coroutine body chosen by stateIndex. Index 0
 * collects host.channels.updates through a ServiceCallback built with 0. Index 1 collects
 * host.channels.events with a ServiceCallback built with 1 and then calls ThreadYield.trigger.
 * Index 2 collects the current session's stream with a StepDispatcher, but only when a session and
 * a callback are both set. Each instance sets started before its collect, so a resume continues
 * after the collect rather than starting another one.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.libext.AnyMutableState2 as MutableState2
import unnamed.libext.collect
import kotlin.jvm.internal.Ref

class SyncStateLambda : SuspendLambda2, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set before collecting because the collect can suspend, so each instance runs its collect
     * only once.
     */
    var started: Boolean = false
    val stateIndex: Byte
    val host: ServiceHost

    constructor(host: ServiceHost, completion: Continuation<Unit>?, stateIndex: Byte) : super(2, completion) {
        this.host = host
        this.stateIndex = stateIndex
    }

    /**
     * Indices 0 and 1 are kept and every other value becomes 2, the session-stream state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SyncStateLambda(
            host,
            completion as Continuation<Unit>,
            when (stateIndex.toInt()) {
                0 -> 0
                1 -> 1
                else -> 2
            },
        )

    // The update-collecting state always reports suspension to the caller.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        when (stateIndex.toInt()) {
            0 -> {
                (create(scope, completion) as SyncStateLambda).resumeRaw(Unit)
                COROUTINE_SUSPENDED
            }
            1 -> (create(scope, completion) as SyncStateLambda).resumeRaw(Unit)
            else -> (create(scope, completion) as SyncStateLambda).resumeRaw(Unit)
        }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        // Starts as null, so state 1 ends by returning null rather than Unit, while state 2 sets
        // Unit explicitly.
        var outcome: Any? = null
        when (stateIndex.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        // A resume of the update-collecting state never returns normally: it
                        // throws the Throwable that ResultFailures.toThrowable gives for the
                        // result.
                        throw ResultFailures.toThrowable(result)
                    }
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val updates = host.channels.updates
                    val callback = ServiceCallback(host, 0)
                    started = true
                    (updates.source as MutableState2).collect(callback, this)
                    // The first pass reports suspension whatever collect returned.
                    outcome = suspended
                }
                return outcome
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    val events = host.channels.events
                    val callback = ServiceCallback(host, 1)
                    started = true
                    if (events.source.collect(callback, this) == suspended) {
                        return suspended
                    }
                }
                // Runs after the event collection has finished, whether it finished at once or on
                // a later resume.
                ThreadYield.trigger()
                return outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    started = true
                    val index = ServiceHost.index
                    val holder = Ref.ObjectRef<Any?>()
                    val session: SessionHolder?
                    val callback: CaptureCallback?
                    // Read both under the host's lock so they belong together.
                    synchronized(host.lock) {
                        session = host.session
                        holder.value = host.callback
                        // holder keeps the callback read under the lock and is handed to the
                        // StepDispatcher together with the host.
                        callback = holder.value as CaptureCallback?
                    }
                    val collected: Any? =
                        if (session != null && callback != null) {
                            val pending = session.stream.collect(StepDispatcher(holder, host, 5), this)
                            if (pending != suspended) {
                                Unit
                            } else {
                                pending
                            }
                        } else {
                            Unit
                        }
                    // Only a suspended collect is passed up. A collect that finished, like a
                    // resume, ends the state with Unit.
                    if (collected == suspended) return suspended
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
