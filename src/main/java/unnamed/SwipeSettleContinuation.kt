/*
 * Settles a swipe on target: the scoped variant runs a SettleScopeBlock, while the other stops the
 * animation, commits the target and records a result code.
 */
package unnamed

suspend fun SwipeSettleScopedContinuation(
    scope: AnimationState2,
    target: Any?,
    state: SettleRecorder,
) {
    ScopeRunner.runBlock(SettleScopeBlock(scope, target, state, null))
}

suspend fun SwipeSettleContinuation(
    scope: AnimationState2,
    target: Any?,
    state: SettleRecorder,
) {
    val anchoredDraggableState = scope.currentState
    scope.stopAnimation()
    scope.startTime = Long.MIN_VALUE
    scope.setOffset(0.0f)
    // The code depends on whether target already matches targetState, then currentState; only the
    // -3 fallback triggers settle below.
    val targetValue = if (target == scope.targetState.value) {
        -4.0f
    } else if (target == anchoredDraggableState.value) {
        -5.0f
    } else {
        -3.0f
    }
    state.setTarget(target)
    state.setStartTime(0L)
    anchoredDraggableState.value = target
    scope.setOffset(0.0f)
    scope.onValueChanged(target)
    state.setResult(targetValue)
    if (targetValue == -3.0f) {
        scope.settle()
    }
    state.finish()
}
