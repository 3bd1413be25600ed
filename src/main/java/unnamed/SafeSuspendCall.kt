/*
 * Hand-written suspend state machine that loads through source.loadSync and wraps the outcome in a
 * CacheResult. The state field steers each resume: 0 starts the load, 1 receives a suspended
 * load's result, and 2 receives the fallback's result after a failure. A successful load yields a
 * CacheResult holding the SyncResult. A thrown error is kept in failure and paired with the
 * fallback's Int inside a FailureResult2. Every invoke goes through create, so each run starts on
 * a fresh instance in state 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SafeSuspendCall(
    val source: LoaderOwner,
    val fallback: SessionStore2,
    val retryOnFailure: Boolean,
    completion: Continuation<Unit>?
) : SuspendLambda2(1, completion), Function1<Continuation<*>, Any?> {

    var failure: Throwable? = null
    var state: Byte = 0

    /**
     * The copy keeps the constructor values but starts with state 0 and no failure.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        SafeSuspendCall(source, fallback, retryOnFailure, completion as Continuation<Unit>)

    override fun invoke(p1: Continuation<*>): Any? =
        (create(p1) as SafeSuspendCall).resumeRaw(Unit)

    /**
     * A failed Result is turned into a raw value by ResultUtils.failure, so resumeRaw handles one
     * value shape.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        var error: Throwable? = null
        when (state.toInt()) {
            0 -> {
                androidx.glance.appwidget.protobuf.o.u0(outcome)
                try {
                    // State is set before calling, so a load that suspends resumes into branch 1.
                    state = 1
                    outcome = source.loadSync(true, fallback, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (cause: Throwable) {
                    error = cause
                }
            }
            1 -> try {
                androidx.glance.appwidget.protobuf.o.u0(outcome)
            } catch (cause: Throwable) {
                error = cause
            }
            2 -> {
                val cause = failure
                androidx.glance.appwidget.protobuf.o.u0(outcome)
                // failure is stored before state becomes 2, so cause is non-null here.
                return CacheResult(FailureResult2(cause!!, (outcome as Number).toInt()), true)
            }
            else -> {
                Logger3.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        var value: SyncResult? = null
        if (error == null) {
            try {
                // A result of the wrong type throws here and is handled as a load failure.
                value = outcome as SyncResult?
            } catch (cause: Throwable) {
                error = cause
            }
        }
        if (error == null) {
            return CacheResult(value, true)
        }

        // On failure, ask the fallback for a value to report alongside the error
        failure = error
        state = 2
        val retry = (fallback.create(retryOnFailure, this) as SessionStore2).resumeRaw(Unit)
        if (retry === suspended) {
            return suspended
        }
        return CacheResult(FailureResult2(error, (retry as Number).toInt()), true)
    }
}
