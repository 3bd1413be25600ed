package unnamed

/**
 * Awaits the start of a drag within [delayMillis].
 *
 * Returns:
 * - [DragAwaitResult.Drag] when [PointerBlock] yields a change in time and [clock] holds a
 *   specified offset.
 * - [DragAwaitResult.Up] otherwise, when the first change of the current event went up; that
 *   change is consumed.
 * - [DragAwaitResult.Cancel] in every other case.
 */
internal suspend fun TimeoutPointerScope.awaitDragGesture(
    clock: ClockHolder,
    delayMillis: Long,
): DragAwaitResult {
    // If the timeout expires first, the result is null and the up-or-cancel branch decides.
    val drag = ViewModelScope.withTimeoutOrNull(
        this,
        delayMillis,
        PointerBlock(clock, 2.toByte()),
    ) as PointerInputChange?
    // With the sign bits masked off, the packed value equals this constant only when both
    // coordinates are NaN, i.e. the offset is unspecified.
    return when {
        drag != null && (clock.offset and 0x7fffffff7fffffffL) != 9205357640488583168L -> DragAwaitResult.Drag
        else -> {
            // This branch runs both on timeout and when the clock offset is unspecified, and it
            // looks only at the first change of the latest event.
            val upOrCancel = this.owner.latestEvent.changes.first() as PointerInputChange
            when (MailGroups.changedToUp(upOrCancel)) {
                true -> { upOrCancel.consume(); DragAwaitResult.Up }
                false -> DragAwaitResult.Cancel
            }
        }
    }
}

/**
 * Awaits pointer downs until one arrives at or after the uptime of [input] plus the scope's
 * configured timeout, and returns it.
 */
internal suspend fun TimeoutPointerScope.awaitDelayedPass(
    input: PointerInputChange,
): PointerInputChange {
    // For example, with a 500 ms timeout and an input uptime of 1000, downs before 1500 are
    // skipped.
    val target = this.configuration().timeoutMillis() + input.uptimeMillis
    var change: PointerInputChange
    do {
        change = PointerAwaits.awaitDown(this) as PointerInputChange
    } while (change.uptimeMillis < target)
    return change
}
