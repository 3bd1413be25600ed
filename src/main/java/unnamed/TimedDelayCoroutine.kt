package unnamed

/**
 * Passes 0 and [duration] to the owner's offset resolver, in reverse order when [reverse].
 */
private suspend fun TimedDelayCoroutine(owner: OffsetOwner, duration: Long, reverse: Boolean) {
    // For 500, reverse passes (500, 0) and otherwise (0, 500).
    if (reverse) owner.offsetResolver.resolveOffset(duration, 0L) else owner.offsetResolver.resolveOffset(0L, duration)
}
