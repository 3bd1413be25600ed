package unnamed.libext

/**
 * kotlinx.coroutines delay for Kotlin suspend callers that name it Delays.pause / Delays.delayMillis
 * (imported under that name); the Java holder Delays serves the callers that pass their continuation.
 */
object KtDelays {
    @JvmStatic
    suspend fun pause(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    suspend fun delayMillis(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
