/*
 * runTimeout runs a ScopeReceiver through the dispatcher's mutex at default priority while
 * isRunning is set. It marks completion done only on normal return. The finally block clears both
 * flags and finishes completion on every exit. runTimeoutDelay schedules a MultiActionLambda with
 * the duration and three states in the scope's dispatch context.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.AnyMutableState2 as MutableState2

internal suspend fun TimeoutPointerScope.runTimeout(
    dispatcher: Dispatcher,
    animation: ZeroingAnimation,
    clamp: ScrollClamp,
    durationMillis: Long,
) {
    val completion = dispatcher.completion
    // The job of the current context is captured before mutate and handed to the receiver.
    val job = JobLookup.jobOf(scopeContext())
    var failure: CancellationException? = null
    try {
        dispatcher.isRunning = true
        dispatcher.mutex.mutate(
            MutationPriority.Default,
            ScopeReceiver(animation, dispatcher, clamp, durationMillis, job, null)
        )
        // Reached only when mutate returns normally. Any exception skips markDone and leaves
        // completion to finish alone.
        completion.markDone()
    } catch (e: CancellationException) {
        failure = e
        throw e
    } finally {
        // Only a cancellation is reported as the cause; other failures finish with null
        dispatcher.isRunning = false
        completion.finish(failure)
        // isPending is cleared last, after completion has been finished.
        dispatcher.isPending = false
    }
}

internal suspend fun TimeoutPointerScope.runTimeoutDelay(
    scope: CoroutineScope,
    channel: MutableState2,
    action: MutableState2,
    owner: MutableState2,
    durationMillis: Long,
) {
    ScheduledRunner.runIn(scope.dispatchContext(), MultiActionLambda(durationMillis, channel, action, owner, null))
}
