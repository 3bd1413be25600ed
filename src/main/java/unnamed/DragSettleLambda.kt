/*
 * Emits a job built from the packed offset, moves the position by one axis coordinate minus the
 * origin, then emits a wrapper of that job chosen by awaitReady.
 */
package unnamed
import androidx.compose.foundation.layout.LayoutOrientation

suspend fun DragSettleLambda(host: FocusCallback, state: DragTrackState, source: DensityGuard, offset: Long) {
    val job = DragZone(offset)
    try {
        host.tryEmit(job)
        // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
        var delta = (if (state.orientation == LayoutOrientation.Vertical) java.lang.Float.intBitsToFloat(offset.toInt()) else (if (state.reverseDirection) (state.extent.floatValue() - java.lang.Float.intBitsToFloat((offset shr 32).toInt())) else java.lang.Float.intBitsToFloat((offset shr 32).toInt()))) - state.origin.floatValue()
        state.position.update(delta)
        val settled = source.awaitReady()
        host.tryEmit(if (settled) CounterDecrement(job) else CounterDecrementOther(job))
    } catch (e: Throwable) {
        // Any failure still emits the second wrapper for the job before rethrowing.
        host.emit(CounterDecrementOther(job))
        throw e
    }
}
