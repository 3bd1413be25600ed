package unnamed.libext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines withContext for Kotlin suspend callers that name it CoroutineLauncher.withContext
 * (imported under that name).
 */
object KtContexts {
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
