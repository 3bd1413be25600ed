/*
 * Runs a progress block under the host's mutex as a hand-written coroutine state machine, marking
 * the host active for its duration and closing the host's signal when it ends. invoke builds a
 * fresh instance holding the scope and starts it at label 0. If the mutex call suspends, the
 * coroutine machinery later resumes the same instance at label 1. Both the normal and the
 * exceptional exit clear isActive and isPending.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class ProgressJob(
    val host: HostState,
    val animatable: ZeroAnimator,
    val onStep: StepCallback,
    val token: Long,
    was: Continuation<Any?>?
) : SuspendLambda2(2, was),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Stays 0 until the mutex call is made, then becomes 1; any other value on resume throws.
     */
    var label = 0

    /**
     * Unwraps a success to its value and passes a failure through ResultUtils.failure, so
     * resumeRaw receives a single raw value in either case.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(value: Any?): Any? {
        val signal = host.signal
        val state = label
        var cause: CancellationException? = null

        // Only the first run creates the job; a resumed run has none.
        val job: CoroutineJob?
        when (state) {
            0 -> {
                ResultKt2.throwIfFailed(value)
                // A child job of the scope's context is handed to the progress block.
                job = CourseViewUtils.createChildJob((scope as CoroutineScope).coroutineContext)
            }
            1 -> {
                job = null
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        try {
            if (job != null) {
                host.isActive = true
                val block = ProgressBlock(
                    animatable,
                    host,
                    onStep,
                    token,
                    job,
                    null
                )
                // Set before the call so that a suspended run resumes into the state 1 branch
                // instead of starting over.
                label = 1
                val invoked = host.mutex.run(MutationPriority.Default, block, this)

                // On suspension the marker goes back to the caller; the cleanup below runs later,
                // when the coroutine resumes.
                if (invoked === COROUTINE_SUSPENDED) {
                    return invoked
                }
            } else {
                // On resume, a failed result from the mutex call is rethrown here and handled by
                // the catch.
                ResultKt2.throwIfFailed(value)
            }
            signal.complete()
        } catch (e: Throwable) {
            // Only a cancellation is passed on as the cause
            if (e is CancellationException) {
                cause = e
            }
            host.isActive = false
            // A non-cancellation error closes the signal with a null cause but is still rethrown.
            signal.close(cause)
            host.isPending = false
            throw e
        }

        host.isActive = false
        signal.close(null)
        host.isPending = false
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val job = ProgressJob(
            host,
            animatable,
            onStep,
            token,
            completion
        )
        job.scope = value
        return job
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // Each call gets its own instance, so label and scope are never shared between runs.
        return (createRaw(p1, p2) as ProgressJob).resumeRaw(Unit)
    }

    /**
     * Set by createRaw and cast to CoroutineScope in state 0, so it must be assigned before
     * resumeRaw first runs.
     */
    var scope: Any? = null
}
