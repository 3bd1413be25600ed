package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

/**
 * Waits out [timeMillis] in two steps, the last 8 ms on their own, then fails the pending
 * continuation of [scope] with a [PointerEventTimeoutCancellationException].
 */
internal suspend fun PointerTimeoutContinuation(timeMillis: Long, scope: TimeoutPointerScope): Unit {
    AnimationSpecs.awaitMillis(timeMillis - 8L)
    AnimationSpecs.awaitMillis(8L)
    val cont = scope.pendingContinuation
    // With no pending continuation the timeout is dropped and nothing is resumed.
    if (cont != null) {
        cont.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
    }
}
