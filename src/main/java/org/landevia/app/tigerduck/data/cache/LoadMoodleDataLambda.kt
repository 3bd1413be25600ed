/*
 * Reads one cached value as a two-argument coroutine body: invoke makes a fresh copy through
 * create and runs resumeRaw on it, where state 0 reads from the store under the name cacheFileName
 * builds from name and account, parsed as type, without suspending.
 */
package org.landevia.app.tigerduck.data.cache

import androidx.glance.appwidget.protobuf.o

import java.lang.reflect.Type

import unnamed.CoroutineErrors
import unnamed.mh9
import unnamed.readCachedValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ResultUtils

internal class LoadMoodleDataLambda(
    private val _dataCache: DataCache,
    private val name: String,
    private val account: String,
    private val type: Type,
    completion: Continuation<Any?>?,
) : mh9(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Ignores value; the copy keeps the cache, name, account and type but takes the new
     * completion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadMoodleDataLambda(_dataCache, name, account, type, completion as Continuation<Any?>)

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        return when (label) {
            0 -> {
                o.u0(result)
                // Nothing in this class changes label, so calls through invoke end here.
                _dataCache.store.readCachedValue(_dataCache.cacheFileName(name, account), type)
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    operator fun invoke(
        t: CoroutineScope,
        e: Continuation<DataCache.MoodleCached<Any?>?>
    ): Any? {
        // Unit is the first result that state 0 receives.
        return (create(t, e) as LoadMoodleDataLambda).resumeRaw(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as Continuation<DataCache.MoodleCached<Any?>?>)
    }
}
