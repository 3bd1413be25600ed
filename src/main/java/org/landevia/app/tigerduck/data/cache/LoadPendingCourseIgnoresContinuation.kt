/*
 * Holds label and result for DataCache.loadPendingCourseIgnores; a resume records the new result
 * and calls the method again with itself.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.f62
import kotlin.coroutines.Continuation
import unnamed.ResultUtils

internal class LoadPendingCourseIgnoresContinuation(
    private val _dataCache: DataCache,
    completion: Continuation<Any?>?,
) : f62(completion) {
    var label = 0
    var result: Any? = null

    /**
     * Failures reach resumeRaw wrapped by ResultUtils.failure; successes arrive as the bare value.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        this.result = result
        // Mark as resumed so the call reuses this continuation.
        label = label or Int.MIN_VALUE
        return _dataCache.loadPendingCourseIgnores(this)
    }
}
