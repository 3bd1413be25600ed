/*
 * Drives a transition state toward a target fraction as a suspend block run on a coroutine scope.
 * When the two states differ, the state and the transition are first rewound to the start state.
 * In every case that does not return early, the fraction is then applied, the animation awaited
 * and the state finished.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimatedStateLambda(
    val from: Any?,
    val to: Any?,
    val state: MailRecipientsState,
    val animatable: StateTransition,
    val targetFraction: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (from != to) {
            state.reset()
        } else {
            state.pendingValue = null
            // The states are equal and the start state is already current, so there is nothing to
            // seek.
            if (state.currentState.value == from) return
        }
        val f = targetFraction
        if (from != to) {
            animatable.resetTo(from)
            animatable.setPlayTime(0L)
            state.targetState.value = from
            animatable.seekTo(f)
        }
        state.setFraction(f)
        if (state.animation.isActive()) {
            scope.launch(block = NetworkSyncAction(state, null, 14))
        } else {
            // With no active animation, the last frame time is set to Long.MIN_VALUE instead of
            // launching the coroutine above.
            state.lastFrameTime = Long.MIN_VALUE
        }
        state.awaitAnimation()
        state.finish()
    }
}
