/*
 * Holds label and result for DataCache.loadTermMoments and, on each resume, calls it again with
 * null first and itself as continuation.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.f62
import kotlin.coroutines.Continuation
import unnamed.ResultUtils

internal class LoadTermMomentsContinuation(
    private val _dataCache: DataCache,
    completion: Continuation<Any?>?,
) : f62(completion) {
    var label = 0
    var result: Any? = null

    /**
     * The fold maps a failure to ResultUtils.failure, so resumeRaw takes one untyped value.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        this.result = result
        // Mark as resumed so the call reuses this continuation.
        label = label or Int.MIN_VALUE
        return _dataCache.loadTermMoments(null, this)
    }
}
