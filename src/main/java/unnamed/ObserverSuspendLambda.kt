/*
 * Starts a prefetch on a ForumDiscussionLoader from a suspendable two-argument lambda, calling
 * startPrefetch at most once per instance. invoke builds a fresh instance through createRaw and
 * runs it with Unit, so each invocation gets its own prefetchState. invokeSuspend resumes the same
 * instance after startPrefetch suspends.
 */
package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ObserverSuspendLambda(
    val source: ForumDiscussionLoader,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : mh9(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * This is 0 until startPrefetch is called, then 1. A resumed run sees 1 and returns Unit
     * without calling again.
     */
    private var prefetchState = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    fun createRaw(
        value: Any?,
        completion: Continuation<Any?>,
    ): Continuation<Any?> = ObserverSuspendLambda(source, completion, variant)

    override fun invoke(
        scopeArg: Any?,
        completionArg: Any?,
    ): Any? {
        val unit = Unit
        val scope = scopeArg as CoroutineScope
        val completion = completionArg as Continuation<Any?>
        return (createRaw(scope, completion) as ObserverSuspendLambda).resumeRaw(unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        o.u0(result)
        if (prefetchState == 0) {
            prefetchState = 1
            if (source.startPrefetch(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
