package unnamed

import org.landevia.app.tigerduck.MainActivityHost
import unnamed.libext.KtDelays as Delays

internal suspend fun BackoffPolicy.refreshBackoffPolicy(durationMillis: Long) {
    state.advance(durationMillis)
}

/** Waits, then releases the session unless it is already closed or in one of its closing states. */
internal suspend fun IdleSession.flushIfIdle(delayMillis: Long) {
    Delays.delayMillis(delayMillis)
    // The check runs under the lock after the delay, so a session that closed or began closing
    // during the wait is left untouched.
    synchronized(lock) {
        if (!isClosed() && state != SessionState.CLOSING && state != SessionState.CLOSED) {
            toString()
            timer.cancel()
            release()
            notifyChanged()
        }
    }
}

/** Refreshes the academic calendar and updates the live activity when its current entry changed. */
internal suspend fun MainActivityHost.refreshAcademicCalendar() {
    val before = academicCalendar.current().version
    academicCalendar.refresh()
    // Comparing versions keeps the live activity from updating when the refresh leaves the current
    // entry unchanged.
    if (academicCalendar.current().version != before) {
        liveActivityManager.update(false)
    }
}

/** Waits, then clears both pending values and notifies. */
internal suspend fun ResettableState.clearAfter(delay: Long) {
    Delays.delayDuration(delay)
    // Both fields are cleared before the single notification, so it sees neither value left.
    pendingKey = null
    pendingItem = null
    notifyChanged()
}

internal suspend fun OffsetAnimator.animateToOffset(packedOffset: Long) {
    animateTo(PackedOffset(packedOffset), MotionSpecs.standard)
}

internal suspend fun AnimatedOwner.animateOwnerTo(packedOffset: Long) {
    animator.animateTo(PackedOffset(packedOffset), MotionSpecs.standard)
}
