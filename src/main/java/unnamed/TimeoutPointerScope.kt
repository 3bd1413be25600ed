/*
 * Serves as both a continuation and a pointer scope backed by scope. The one-letter interface
 * methods forward to scope, except o0, which computes scope.b() times the value. awaitPass
 * suspends on a fresh awaiter kept in pendingContinuation along with the requested pass.
 * withTimeout runs a launched timer alongside the block, and completing this continuation
 * unregisters it from scope before resuming resumeContinuation.
 */
package unnamed

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation

class TimeoutPointerScope(
    val scope: Lazy2,
    val resumeContinuation: c91<Any?>
) : fw2, Continuation<Any?> {

    /**
     * Set by awaitPass. withTimeout fails it right away when the timeout is non-positive. It stays
     * null until the first awaitPass.
     */
    var pendingContinuation: c91<Any?>? = null
    val density = scope
    var pass: LoadStage = LoadStage.Main

    override fun D0(value: Float): Int = density.D0(value)

    override fun H(value: Long): Float = density.H(value)

    override fun J0(value: Long): Long = density.J0(value)

    override fun L0(value: Long): Float = density.L0(value)

    override fun V(value: Float): Long = density.V(value)

    override fun a0(value: Int): Float = density.a0(value)

    override fun b(): Float = density.b()

    fun awaitPass(pass: LoadStage, continuation: Continuation<Any?>): Any? {
        // The awaiter is stored before q() is returned, so code resuming pendingContinuation can
        // reach it.
        val awaiter = c91<Any?>(1, jk3.Q(continuation))
        awaiter.s()
        this.pass = pass
        pendingContinuation = awaiter
        return awaiter.q()
    }

    // Half of the room by which the minimum touch target exceeds the node size, packed as two floats
    fun centerOffset(): Long {
        val touchTargetSize = scope.J0(n90.T(scope).viewConfiguration.e())
        val nodeSize = scope.size
        // For a 48x48 touch target and a 40x30 node, horizontal is (48-40)/2 = 4 and vertical is
        // (48-30)/2 = 9. A node larger than the target gives 0.
        val horizontal = maxOf(0.0f, Float.fromBits((touchTargetSize shr 32).toInt()) - (nodeSize shr 32).toInt()) / 2.0f
        val vertical = maxOf(0.0f, Float.fromBits((touchTargetSize and 0xffffffff).toInt()) - (nodeSize and 0xffffffff).toInt()) / 2.0f
        val shiftVal = vertical.toRawBits().toLong() and 0xffffffff
        return (horizontal.toRawBits().toLong() shl 32) or shiftVal
    }

    override val context: j72
        get() = bc3.p

    override fun d0(value: Float): Float = density.d0(value)

    fun getViewConfiguration(): ViewConfiguration2 {
        return n90.T(scope).viewConfiguration
    }

    suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend (TimeoutPointerScope) -> T): T {
        // A non-positive timeout fails the pending pointer wait right away
        if (timeoutMillis <= 0L) {
            pendingContinuation?.resumeWith(
                Result2(PointerEventTimeoutCancellationException(timeoutMillis))
            )
        }
        // The timer runs in scope's V0() context through PointerTimeoutContinuation, which
        // receives the timeout and this scope.
        val launchedTimer = CoroutineLauncher.E(
            scope.V0(),
            null,
            null,
            PointerTimeoutContinuation(timeoutMillis, this, null),
            3
        )
        try {
            val res = block(this)
            launchedTimer.cancelWith(CancelTimeoutCancellationException)
            return res
        } catch (t: Throwable) {
            // Cancelling on the failure path as well stops the timer from firing after the block
            // has already thrown.
            launchedTimer.cancelWith(CancelTimeoutCancellationException)
            throw t
        }
    }

    suspend fun <T> withTimeoutOrNull(timeoutMillis: Long, block: suspend (TimeoutPointerScope) -> T): T? {
        try {
            return withTimeout(timeoutMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            return null
        }
    }

    override fun i0(): Float = density.i0()

    override fun o0(value: Float): Float = density.b() * value

    override fun resumeWith(result: Any?) {
        synchronized(scope.Y0) {
            scope.X0.k(this)
        }
        resumeContinuation.resumeWith(result)
    }

    override fun w0(value: Long): Int = density.w0(value)

    override fun x(value: Float): Long = density.x(value)

    override fun y(value: Long): Long = density.y(value)
}
