/*
 * Shuts down a CameraConnection from a suspendable two-argument lambda, on one of two paths picked
 * by variant. Variant 0 first marks the owner's state tracker closed under its lock, with a
 * CameraError built from 8, and then waits on the shutdown task. Any other variant waits on the
 * shutdown task and then cancels the owner's scope. invoke runs a fresh copy from createRaw,
 * starting it with Unit.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ClosingSuspendLambda(
    val owner: CameraConnection,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : mh9(2, completion),
    Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * The copy keeps owner and variant and ignores value, so only its completion differs from this
     * instance.
     */
    fun createRaw(
        value: Any?,
        completion: Continuation<Any?>,
    ): Continuation<Any?> = ClosingSuspendLambda(owner, completion, variant)

    override fun invoke(
        scopeArg: Any?,
        completionArg: Any?,
    ): Any? {
        val unit = Unit
        val scope = scopeArg as CoroutineScope
        val completion = completionArg as Continuation<Any?>
        return (createRaw(scope, completion) as ClosingSuspendLambda).resumeRaw(unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        when (variant) {
            0.toByte() -> {
                o.u0(result)
                val tokenStore = owner.stateTracker
                // Built before the lock is taken, so it exists even when the tracker is already
                // closed and it goes unused.
                val cameraError = CameraError(8)
                // Marks the tracker closed only once and publishes the closed status.
                synchronized(tokenStore.lock) {
                    if (!tokenStore.closed) {
                        AppUtils2.isLoggable(3, "CXCP")
                        tokenStore.closed = true
                        val status = CameraStatus.CLOSED
                        tokenStore.status = status
                        tokenStore.error = cameraError
                        tokenStore.publish(status, cameraError)
                        tokenStore.activeRequest = null
                        tokenStore.pendingRequest = null
                    }
                }
                // If the await suspends, COROUTINE_SUSPENDED is passed up so the caller waits. On
                // resumption, invokeSuspend runs resumeRaw again from the top.
                if (owner.shutdownTask.await(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            else -> {
                o.u0(result)
                if (owner.shutdownTask.await(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // Reached only when the await returned without suspending; the cause passed is
                // null.
                ScopeUtils.cancelScopeWith(
                    owner.scopeHolder.value,
                    null,
                )
            }
        }
        return Unit
    }
}
