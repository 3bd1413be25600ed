package unnamed

import java.util.concurrent.ConcurrentHashMap
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.KeyLock as KeyDeferred
import unnamed.EntryDispatcherLambda as CourseLoader3
import unnamed.keyWrite as KeyTransform

/**
 * Coordinates course channel emissions and key resolution.
 *
 * @param store The course store.
 * @param fetcher Supplies the optional dispatcher notified for each key.
 */
class CourseKeyCoordinator(
    val store: CourseStore2,
    val fetcher: CourseLoader3,
) {
    val pendingFetches = ConcurrentHashMap<String, KeyDeferred>()
    val channels = ConcurrentHashMap<String, ArrayDeque<Any?>>()

    companion object {
        private const val CHANNEL_CAPACITY = 64
    }

    /**
     * Emits key changes to all channels.
     *
     * @param keys Course keys.
     * @param source Source location.
     * @param scope Sign-in scope.
     */
    suspend fun emitKeyChanges(
        keys: List<String>,
        source: ClockSourceData?,
        scope: SignIn,
    ) {
        // A sign-in scope that is no longer current emits nothing and dispatches nothing for any
        // key.
        scope.let { if (!it.isCurrent()) return }
        // Read once, so every key in this call is stamped with the same clock value.
        val clock = store.currentClock()
        keys.forEach { key ->
            val queue = channels.getOrPut(key) {
                ArrayDeque<Any?>()
            }
            queue.addLast(ChannelEntry(source, clock, scope))
            // Each key keeps at most CHANNEL_CAPACITY (64) entries. Adding a 65th drops the
            // oldest.
            while (queue.size > CHANNEL_CAPACITY) {
                queue.removeFirst()
            }
            // When the fetcher yields null, the entry is still queued but no dispatch happens.
            fetcher()?.dispatchPair(key, source, clock, scope)
        }
    }

    // Acquires the entry of every key in order, runs the block, then releases them in reverse order.
    suspend fun <T> awaitAllKeys(
        keys: List<String>,
        el: SignInSyncCoroutine,
    ): T {
        // A key's entry is added only after its await returns. If an await throws, only the
        // entries already awaited are released.
        val acquired = ArrayList<KeyDeferred>(keys.size)
        try {
            keys.forEach { key ->
                val defer = pendingFetches.computeIfAbsent(key) {
                    KeyDeferred()
                }
                defer.await()
                acquired.add(defer)
            }
            return el() as T
        } finally {
            acquired.asReversed().forEach { defer ->
                defer.release(null)
            }
        }
    }

    /**
     * Resolves course keys.
     *
     * @param keys Resolver keys.
     * @param source Course source.
     * @param scope Sign-in scope.
     * @return Processed result.
     */
    suspend fun <T : Any> resolveCourses(
        keys: List<String>,
        source: ClockSourceData?,
        scope: SignIn,
        jz: () -> T,
        lz: (T) -> T,
        lz1: (T) -> Unit,
    ): T = normalizeKeys(
        keys,
        source.singletonOrEmpty(),
        source != ClockSourceData.DEFAULT,
        scope,
        jz,
        KeyTransform(lz, source),
        lz1,
    )

    // Maps client course keys to their term reset keys before acquiring them.
    suspend fun <T : Any> normalizeKeys(
        keys: List<String>,
        variantList: List<ClockSourceData>,
        deduplicate: Boolean,
        scope: SignIn,
        jz: () -> T,
        lz: (T) -> T,
        lz1: (T) -> Unit,
    ): T {
        // "courses/client:<id>:..." and "course_overrides/client:<id>:..." become "term_resets/<id>"
        val normalizedKeys = keys.map { key ->
            when {
                // Example: "courses/client:42:abc" becomes "term_resets/42". "courses/client:42"
                // has no second colon, so substringBefore yields "" and the key stays as it is.
                // "courses/client::x" also yields "" and stays unchanged.
                key.startsWith("courses/") -> key.removePrefix("courses/")
                key.startsWith("course_overrides/") -> key.removePrefix("course_overrides/")
                else -> null
            }?.takeIf { it.startsWith("client:") }?.let {
                it.removePrefix("client:").substringBefore(':', "").ifEmpty { null }
            }?.let { "term_resets/$it" } ?: key
        }.distinct()

        // The same deduplicated list is acquired and handed to the block, so no entry is awaited
        // twice within one call.
        return awaitAllKeys(normalizedKeys, SignInSyncCoroutine(
            jz, scope, variantList, this, lz, normalizedKeys, deduplicate, lz1, null
        ))
    }
}
