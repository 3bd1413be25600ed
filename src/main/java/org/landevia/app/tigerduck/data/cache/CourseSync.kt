package org.landevia.app.tigerduck.data.cache

import java.util.concurrent.ConcurrentHashMap

class CourseSync internal constructor(
    internal val startedAtMs: Long,
    private val addsBackSoFar: () -> Long,
) {
    private val noted = ConcurrentHashMap<String, Long>()
    internal val broughtBack: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Stays at Long.MAX_VALUE until fetching() runs, so superseding before that makes addedBack()
     * empty.
     */
    @Volatile private var fetchedAfter: Long = Long.MAX_VALUE
    @Volatile private var supersededUpTo: Long = Long.MIN_VALUE
    internal val retold: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Records [atMs] for [key], keeping the later time if [key] was already noted. */
    internal fun noteAddBack(key: String, atMs: Long) {
        // maxOf keeps the later time: noting 5 then 3 leaves 5.
        noted.merge(key, atMs, ::maxOf)
    }

    /** Whether "[key]:[acceptedAt]" has been recorded as retold. */
    fun retoldSince(key: String, acceptedAt: String): Boolean = key + ":" + acceptedAt in retold

    /** Captures the current add-back counter as the fetch point. */
    fun fetching() {
        // Calling again replaces the earlier fetch point.
        fetchedAfter = addsBackSoFar()
    }

    /** Treats every add-back noted up to the fetch point as superseded. */
    fun supersedeAddsBack() {
        supersededUpTo = fetchedAfter
    }

    /** The noted keys whose time is later than the superseded point. */
    internal fun addedBack(): Set<String> = noted.filterValues { it > supersededUpTo }.keys
}
