/*
 * Each instance is a one-shot state machine. invoke builds a fresh copy with the same tag through
 * createRaw and drives it with resumeRaw(Unit). The first resume sets started and makes the store
 * call with the instance itself as continuation. When that call later resumes it, invokeSuspend
 * unwraps the Result, passing a failure through ResultUtils.failure, and resumeRaw hands the value
 * back unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspend block that, chosen by [branchTag], syncs the store of [source] or closes one of the
 *  store's two signals, returning the result of that call. */
class SourceBranchCollector(val source: SourceProvider, completion: Continuation<Any?>?, val branchTag: Byte) : SuspendLambda2(2, completion) {
    /**
     * False only until the first resume; it is set before the store call so that the next resume
     * returns the delivered result instead of calling the store again.
     */
    var started = false
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * The value argument is ignored and only the tag is copied; any tag other than 0 or 1 maps to
     * 2, so a tag of 5 runs the secondary-signal branch.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (branchTag.toInt()) {
        0 -> SourceBranchCollector(source, completion, 0)
        1 -> SourceBranchCollector(source, completion, 1)
        else -> SourceBranchCollector(source, completion, 2)
    }

    /**
     * The three branches are identical, and p1 is cast but not used by the new instance, so a
     * non-CoroutineScope argument still fails here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1c = p1 as CoroutineScope
        val p2c = p2 as Continuation<Any?>
        return when (branchTag.toInt()) {
            0 -> (createRaw(p1c, p2c) as SourceBranchCollector).resumeRaw(Unit)
            1 -> (createRaw(p1c, p2c) as SourceBranchCollector).resumeRaw(Unit)
            else -> (createRaw(p1c, p2c) as SourceBranchCollector).resumeRaw(Unit)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? = when (branchTag.toInt()) {
        0 -> {
            if (!started) {
                started = true
                source.store().sync(this)
            } else {
                result
            }
        }
        1 -> {
            if (!started) {
                started = true
                (source.store().primarySignal() as CloseSignal).close(this)
            } else {
                result
            }
        }
        else -> {
            if (!started) {
                started = true
                (source.store().secondarySignal() as CloseSignal).close(this)
            } else {
                result
            }
        }
    }
}
