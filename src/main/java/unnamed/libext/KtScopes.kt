@file:Suppress("UNCHECKED_CAST")

package unnamed.libext

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * kotlinx.coroutines coroutineScope and CoroutineScope.isActive for Kotlin suspend callers that
 * name them ScopeTools.x / CoroutineUtils.x / CoroutineHelpers.x (imported under those names).
 * The block is a compiled suspend lambda (a Function2 of scope and continuation), run in the new
 * scope with the caller's continuation.
 */
object KtScopes {
    @JvmStatic
    suspend fun runScoped(block: Function2<*, *, *>): Any? = coroutineScope {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (block as Function2<Any?, Any?, Any?>).invoke(this, continuation)
        }
    }

    @JvmStatic
    suspend fun runInCoroutine(block: Function2<*, *, *>): Any? = runScoped(block)

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
