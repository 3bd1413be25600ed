/*
 * Loads skipped dates as a two-state machine: state 0 asks DataCache.loadJsonFile for
 * skipped_dates.json as Map<String, List<String>> and returns the suspension marker if the call
 * suspends, while state 1 takes the value delivered on resume. Both states end at the same return,
 * where a null result becomes an empty map.
 */
package org.landevia.app.tigerduck.data.cache

import androidx.glance.appwidget.protobuf.o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.CoroutineErrors
import unnamed.f62
import kotlin.coroutines.Continuation
import unnamed.ResultUtils

internal class LoadSkippedDatesContinuation(
    private val _dataCache: DataCache,
    completion: Continuation<Any?>?,
) : f62(completion) {
    var savedType: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        var sm = this
        this.result = result
        // Mark as resumed so the call reuses this continuation.
        this.label = this.label or Int.MIN_VALUE
        val dataCache = _dataCache
        val label = this.label
        // Clears the flag just set, e.g. label 1 became Int.MIN_VALUE + 1, and subtracting
        // Int.MIN_VALUE gives back 1.
        if ((label and Int.MIN_VALUE) != 0) {
            this.label = label - Int.MIN_VALUE
        } else {
            sm = LoadSkippedDatesContinuation(_dataCache, this)
        }
        var result1: Any? = sm.result
        when (sm.label) {
            0 -> {
                o.u0(result1)
                val type = LoadSkippedDatesType().type
                sm.savedType = null
                // Set before the call so that a resume after suspension lands in state 1 instead
                // of repeating the load.
                sm.label = 1
                result1 = dataCache.loadJsonFile(type, "skipped_dates.json", null, sm)
                if (result1 === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                o.u0(result1)
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null value from either state is replaced by an empty map; a non-null value that is not
        // a Map fails the cast.
        return (result1 as Map<*, *>?) ?: emptyMap<String, List<String>>()
    }
}
