package unnamed

/**
 * Runs one of the owner's suspending actions, chosen by [kind]. Only variant 14
 * yields a value: the current state's result after a non-forced fetch.
 */
suspend fun ServiceCallSuspendLambda(owner: ChatScreenState, kind: Byte): Any? {
    // Any kind not listed, negative values included, falls to a forced fetch.
    when (kind.toInt()) {
        0, 1, 4, 7, 8 -> owner.refresh()
        3, 12 -> owner.retry()
        5, 11, 13 -> owner.reload()
        6, 9, 10 -> owner.sync()
        14 -> {
            owner.fetch(false)
            // The state is read only after fetch(false) returns.
            return owner.components.stateStore.state.value.result
        }
        else -> owner.fetch(true)
    }
    return Unit
}
