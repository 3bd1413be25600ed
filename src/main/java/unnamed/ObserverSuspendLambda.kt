package unnamed

import androidx.glance.appwidget.protobuf.o

class ObserverSuspendLambda(
    val source: ForumDiscussionLoader,
    completion: e62?,
    val variant: Byte,
) : mh9(2, completion),
    zz3 {
    override fun create(
        value: Any?,
        completion: e62,
    ): e62 = ObserverSuspendLambda(source, completion, variant)

    override fun invoke(
        scopeArg: Any?,
        completionArg: Any?,
    ): Any? {
        val unit = r9a.a
        val scope = scopeArg as t72
        val completion = completionArg as e62
        return (create(scope, completion) as ObserverSuspendLambda).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        o.u0(result)
        // This coroutine is passed as the continuation, so the lambda completes with unit only
        // after startPrefetch returns or resumes it.
        source.startPrefetch(this)
        return r9a.a
    }
}
