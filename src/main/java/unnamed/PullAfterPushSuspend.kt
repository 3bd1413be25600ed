/*
 * Two suspend blocks share this class and are chosen by variant. Variant 0 asks the sync manager
 * to upload settings with a fixed reason and yields Unit. Any other variant runs the manager's
 * sync and yields its result. The started flag records that the call was already made, so a resume
 * after suspension finishes instead of calling again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PullAfterPushSuspend(
    val flow: NotificationSyncManager,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : KotlinXContinuation(2, completion), (Any?, Continuation<Any?>) -> Any? {
    /**
     * False until the single call is made; true on any resume after it.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Ignores value and builds a new instance with started false. Any variant other than 0 becomes
     * 1.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> PullAfterPushSuspend(flow, completion, 0)
            else -> PullAfterPushSuspend(flow, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        return (createRaw(scope, completion) as PullAfterPushSuspend).resumeRaw(Unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(obj: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    androidx.glance.appwidget.protobuf.o.u0(obj)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(obj)
                    started = true
                    // started is set before the call, so the resume at this point takes the first
                    // branch and returns Unit.
                    if (flow.uploadSetting("pull after a push landed", this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }

            else -> {
                if (started) {
                    androidx.glance.appwidget.protobuf.o.u0(obj)
                    // Returns the result the sync delivered on resume.
                    return obj
                }
                androidx.glance.appwidget.protobuf.o.u0(obj)
                started = true
                // Returns the sync result directly, or the suspension marker if it suspended.
                return flow.sync(null, this)
            }
        }
    }
}
