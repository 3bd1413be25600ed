/*
 * Fans sign-in, cache and course work out to a fixed list of outbox channels sorted by id. Most
 * steps first check that the sign-in is still current and stop the fan-out as soon as it is not.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

class EntryDispatcher(
    channels: OutboxChannels,
) : OutboxHandler {
    val entries: List<OutboxChannel> = channels.sortedWith(compareBy { it.id })

    init {
        // Sorting puts equal ids side by side and the set drops repeats. For ids [a, a, b], the
        // deduplicated list [a, b] differs from [a, a, b], so require throws with all the ids in
        // its message.
        require(entries.map { it.id }.toSet().toList() == entries.map { it.id }) { "two outbox channels share an id: ${entries.map { it.id }}" }
    }

    override suspend fun clearCache(): Any {
        for (entry in entries) {
            entry.clearCache()
        }
        return Unit
    }

    suspend fun dispatchCurrent(
        signIn: SignIn,
    ) {
        for (entry in entries) {
            // The check runs before each channel, so a sign-in that stops being current mid-loop
            // leaves the later channels untouched.
            if (!signIn.isCurrent()) return
            entry.refreshSession(signIn)
        }
    }

    suspend fun dispatchCurrentAlt(
        signIn: SignIn,
    ) {
        for (entry in entries) {
            if (!signIn.isCurrent()) return
            entry.fetchProfile(signIn)
        }
    }

    suspend fun collectResults(
        key: String,
        item: OutboxItem,
        signIn: SignIn,
    ): Any? {
        // The check runs only once here. Channels that return null are skipped, and the rest are
        // combined in id order.
        if (!signIn.isCurrent()) return null
        val summaries = ArrayList<OutboxItem>()
        for (entry in entries) {
            entry.loadCourses(key, item)?.let(summaries::add)
        }
        return ActionLauncher.combine(summaries)
    }

    suspend fun dispatchPair(
        key: String,
        item: OutboxItem,
        previous: OutboxItem,
        signIn: SignIn,
    ) {
        for (entry in entries) {
            entry.saveSemester(key, item, previous, signIn)
        }
    }

    /**
     * A keyed write's hand-on to the channels (the course-key coordinator's block): every edit time
     * that some channel still holds pending for the keys ([pendingBySource]) is told to the
     * channels for each of [keys], against the clock read before the write.
     */
    suspend fun invoke(
        previous: OutboxItem,
        pendingBySource: Map<OutboxItem, List<*>>,
        signIn: SignIn,
        keys: List<String>,
    ) {
        for ((source, pending) in pendingBySource) {
            // Sources with nothing pending are skipped. With three keys and one non-empty source,
            // dispatchPair runs three times, and each run reaches every channel.
            if (pending.isEmpty()) continue
            for (key in keys) {
                if (!signIn.isCurrent()) return
                dispatchPair(key, source, previous, signIn)
            }
        }
    }
}
