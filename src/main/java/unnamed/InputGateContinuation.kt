/*
 * Small suspend helpers over a Visibility: reset it when absent, or run it with Default or
 * UserInput priority.
 */
package unnamed

suspend fun InputGateContinuation(
    repository: Visibility,
    exists: Boolean,
) {
    if (exists.not()) repository.reset()
}

suspend fun InputGateDefaultContinuation(
    repository: Visibility,
) {
    repository.runWithPriority(DispatcherTypes.Default)
}

suspend fun InputGateUserInputContinuation(
    repository: Visibility,
) {
    repository.runWithPriority(DispatcherTypes.UserInput)
}
