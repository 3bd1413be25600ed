/*
 * Runs one of two coroutine bodies for a LiveActivityScheduler, chosen by kind. Kind 0 collects
 * the settings source flow with a ChannelTask collector, and kind 1 waits for the owner's update
 * and then returns Unit. invoke builds a fresh copy through create and starts it with resumeRaw. A
 * suspended call later re-enters through invokeSuspend with label already at 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendTask2(
    @JvmField val owner: LiveActivityScheduler,
    completion: Continuation<Unit>?,
    @JvmField val kind: Int,
) : w24(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            // The new copy keeps the same kind, and its label starts at 0.
            0 -> SuspendTask2(owner, completion as Continuation<Unit>, 0)
            else -> SuspendTask2(owner, completion as Continuation<Unit>, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Unit>
        return when (kind) {
            0 -> {
                (create(scope, continuation) as SuspendTask2).resumeRaw(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(scope, continuation) as SuspendTask2).resumeRaw(Unit)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? {
        // At label 1 a suspended call is resuming, so a failure from that call is thrown here
        // instead of being passed on to resumeRaw.
        if (label == 1) result0.getOrThrow()
        return resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))
    }

    fun resumeRaw(result: Any?): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        // label is set before the call, so a resume after suspension skips
                        // starting a second collection.
                        label = 1
                        val source = owner.settings.source
                        val task = ChannelTask(4, owner)
                        // If the collection suspends, the marker goes straight up to the caller.
                        // Execution falls through only when the collection returns without
                        // suspending.
                        if (source.flow.a(task, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {}
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Collecting this flow never completes normally
                Unreachable.raise()
                return null
            }
            else -> {
                when (label) {
                    0 -> {
                        label = 1
                        // If update suspends, the later resume comes in at label 1, skips the call
                        // and returns Unit.
                        if (owner.update(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {}
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
