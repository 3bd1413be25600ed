package org.landevia.app.tigerduck.mail

/**
 * Per folder, the UIDs this app flagged \Deleted whose expunge has not run yet (the server held
 * other \Deleted messages too, which the app leaves alone). The next delete in that folder
 * expunges them together with its own message. Kept for one UIDVALIDITY of the folder;
 * [generation] moves on when the mailbox is reset, so work begun before a reset stores nothing.
 */
class FolderCache {
    @JvmField
    @Volatile
    var generation: Int = 0

    private val pending = HashMap<String, Pair<Long, Set<Long>>>()

    /** The UIDs still waiting for an expunge in [folder], empty when its UIDVALIDITY moved on. */
    @Synchronized
    fun uidsFor(folder: String, uidValidity: Long): Set<Long> =
        pending[folder]?.takeIf { it.first == uidValidity }?.second ?: emptySet()

    /** Records [uids] as waiting in [folder], unless the cache was reset since [generation]. */
    @Synchronized
    fun store(folder: String, uidValidity: Long, uids: Set<Long>, generation: Int) {
        if (generation != this.generation) return
        pending[folder] = uidValidity to uids
    }

    /** Forgets everything waiting and starts a new generation. */
    @Synchronized
    fun clear() {
        pending.clear()
        generation++
    }
}
