@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.camera.camera2.pipe.CameraError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

/**
 * Static helpers merged under one name: scope cancellation, a child scope run for a caller that
 * passes its own continuation, and the camera error code of a failure.
 */
object RuntimeHelpers {
    /** scope.cancel(cause); a cause that is not a CancellationException is wrapped in one. */
    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: kotlin.Any?) {
        when (cause) {
            null -> scope.cancel(null)
            is java.util.concurrent.CancellationException -> scope.cancel(cause)
            is Throwable -> scope.cancel(java.util.concurrent.CancellationException(cause.message).apply { initCause(cause) })
            else -> scope.cancel(cause.toString())
        }
    }

    /** coroutineScope(block), for a caller that passes its own continuation. */
    @JvmStatic
    fun runScope(block: Function2<*, *, *>, continuation: Continuation<kotlin.Any?>): kotlin.Any? {
        val run: suspend () -> kotlin.Any? = { coroutineScope(block as suspend CoroutineScope.() -> kotlin.Any?) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The camera error code a failure to open a camera maps to. */
    @JvmStatic
    fun errorCodeOf(error: Throwable): Int = CameraError.from(error).value
}
