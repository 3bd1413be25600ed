/*
 * Queues course deletes per account and course, each with a timestamp, and pushes them through a
 * delete engine and a sender that share one lock-serialised channel with course adds. The
 * constructor builds a PendingCourseDeleter whose callbacks come back into this class for fresh
 * keys, delete status and pending course numbers, and gives the engine that sender's sendOnce.
 * Changes to the stored pending map go through sendWithFloor under the mutex. refresh hands out
 * strictly rising sequence numbers, seeded once from stored delete and add timestamps.
 * persistConflicts reconciles pending deletes that a fetched snapshot has already settled.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.cache.DataCache as CourseCache
import org.landevia.app.tigerduck.data.model.EditClocks
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope as SyncScope
import unnamed.AccountApiRepository as ServiceClient
import unnamed.CacheHolder2 as SyncLogger
import unnamed.CourseAddSyncer as SyncScheduler
import unnamed.CourseCache as NetworkMonitor
import unnamed.CourseStore2 as CourseClock
import unnamed.OutboxPendingChannel as SyncUnit
import org.landevia.app.tigerduck.data.CourseDelete as PendingDelete
import unnamed.CourseDeleteEngine as SyncEngine
import unnamed.CourseApi as SyncEnvironment
import unnamed.CourseSyncSource as CourseService
import unnamed.CourseDeleteStatus as PendingFile
import unnamed.PendingFile as TimestampTable
import unnamed.CourseDeleteState as EditFloor

class CourseDeleteSync(
    private val cache: CourseCache,
    private val scheduler: SyncScheduler,
    client: ServiceClient,
    clock: CourseClock?,
    network: NetworkMonitor,
    logger: SyncLogger,
    scope: SyncScope
) : SyncUnit {

    override fun getId(): SyncType = SyncType.COURSE_DELETES

    private val clock: CourseClock? = clock
    /**
     * Reads the stored pending deletes as account uid to course uid to timestamp; every pass
     * re-reads the cache rather than a copy held here.
     */
    private val loadPending: suspend () -> Map<String, Map<String, Long>> = cache::loadPendingCourseDeletes
    private val mutex = Mutex()
    /**
     * Highest sequence handed out or seen in stored timestamps; it only ever rises, so keys from
     * refresh never repeat.
     */
    private val lastSync = java.util.concurrent.atomic.AtomicLong(0L)
    /**
     * Read and set only inside the mutex in refresh, so the seeding runs at most once.
     */
    private var loaded = false
    private val minTimestamp = Long.MIN_VALUE
    /**
     * Keyed "uid:courseUid", holding the newest timestamp recorded for that course together with
     * its status.
     */
    private val pending = java.util.concurrent.ConcurrentHashMap<String, Pair<Long, PendingFile>>()
    private val sender: PendingCourseDeleter
    private val engine: SyncEngine

    init {
        val environment = SyncEnvironment(network, logger, scope, null)
        sender = PendingCourseDeleter(
            cache,
            CourseService(client),
            environment,
            { refresh() },
            { uid: String, courseUid: String, course: Course?, deleted: Boolean -> resolveStatus(uid, courseUid, course, deleted) },
            { uid: String -> getPendingKeys(uid) }
        )
        val loader = CourseDeleteStore(cache, loadPending)
        val config = QueueConfig(
            CourseDeleteKey,
            Int.MAX_VALUE,
            ItemCodec(CourseDeleteEncoder, CourseDeleteDecoder),
            null,
            MergeRules(CourseDeleteClocks, LatestWins(), CourseDeleteMerger),
            16
        )
        // The engine sends each queued item through the sender built above, which calls back into
        // refresh, resolveStatus and getPendingKeys.
        engine = SyncEngine(SyncType.COURSE_DELETES, loader, config, environment.logger, environment.scope, sender::sendOnce)
    }

    override suspend fun syncPending(signIn: SignIn) {
        val all = loadPending()
        all.forEach { (uid, courses) ->
            courses.keys.forEach { courseUid ->
                if (!scheduler.withRetry({ sender.send(signIn, uid, courseUid) }, { })) return
            }
        }
    }

    override fun clear() = engine.clear()

    fun recordDelete(uid: String, courseUid: String, timestamp: Long, cf: PendingFile?) {
        if (cf == null) return
        val key = "$uid:$courseUid"
        // On equal timestamps the new status replaces the old; on a lower timestamp the old pair
        // is kept, e.g. stored 7 and incoming 5 leave 7.
        pending.merge(key, Pair(timestamp, cf)) { old, new -> if (new.first >= old.first) new else old }
    }

    fun updateWatermark(map: Map<String, Map<String, Long>>) {
        // An inner map with no entries counts as 0 and an empty outer map leaves the watermark
        // alone; e.g. {a:{c1:5,c2:9}, b:{}} gives 9.
        val timestamp = map.values.maxOfOrNull { it.values.maxOrNull() ?: 0L } ?: return
        lastSync.updateAndGet { t -> maxOf(t, timestamp) }
    }

    fun withTimestamp(map: Map<String, Map<String, Long>>, uid: String, courseUid: String, timestamp: Long): Map<String, Map<String, Long>> {
        if (timestamp < minTimestamp) return map
        val inner = map[uid] ?: emptyMap()
        val existing = inner[courseUid] ?: 0L
        // The stored time never goes back: existing 5 and incoming 3 keep 5, and a course not yet
        // present starts from 0.
        val newTimestamp = maxOf(existing, timestamp)
        val updatedInner = if (inner.isEmpty()) mapOf(courseUid to newTimestamp) else inner + (courseUid to newTimestamp)
        // Builds new maps rather than changing the one passed in, so the engine's current snapshot
        // stays untouched.
        return if (map.isEmpty()) mapOf(uid to updatedInner) else map + (uid to updatedInner)
    }

    override suspend fun saveSemester(
        uid: String,
        from: EditTime,
        to: EditTime,
        signIn: SignIn
    ) { engine.reconcile(uid, from, to, signIn) }

    override suspend fun refreshSession(
        signIn: SignIn
    ) { engine.flush(signIn) }

    override suspend fun loadCourses(
        uid: String,
        since: EditTime
    ) = engine.pendingSince(uid, since)

    suspend fun sendWithFloor(
        signIn: SignIn,
        delete: PendingDelete?,
        transform: (Map<String, Map<String, Long>>) -> Map<String, Map<String, Long>>
    ): Boolean {
        // The mutex is held across the whole engine update, so two calls cannot both read the same
        // current map and overwrite each other's change.
        return mutex.withLock { engine.update(signIn) { current -> Pair(transform(current), delete) } }
    }

    suspend fun recordAndSend(uid: String, courseUid: String, kc: CourseKey, user: SignIn, cf: PendingFile?) {
        recordDelete(uid, courseUid, kc.sequence, cf)
        // The key's sequence is both the stored pending timestamp and the clock of the queued
        // delete item.
        val fa = PendingDelete(uid, courseUid, kc.sequence, EditClocks.of(kc.time, kc.sequence))
        val transform: (Map<String, Map<String, Long>>) -> Map<String, Map<String, Long>> =
            { current -> withTimestamp(current, uid, courseUid, kc.sequence) }
        // Sends right away only when the engine reports that the update was accepted.
        if (sendWithFloor(user, fa, transform)) {
            scheduler.withRetry({ sender.send(user, uid, courseUid) }, { })
        }
    }

    suspend fun scheduleDelete(uid: String, courseUid: String, kc: CourseKey, user: SignIn) {
        // Passes no status, so recordDelete returns early and nothing goes into the in-memory
        // pending map.
        scheduler.run { recordAndSend(uid, courseUid, kc, user, null) }
    }

    suspend fun sendDelete(uid: String, courseUid: String, user: SignIn) {
        scheduler.withRetry({ sender.send(user, uid, courseUid) }, { })
    }

    /**
     * Drops every pending delete of the account and queues no delete item.
     */
    suspend fun deleteWithRetry(uid: String, user: SignIn) { sendWithFloor(user, null) { current -> current - uid } }

    suspend fun refresh(): CourseKey {
        return mutex.withLock {
            // Seed the counter from the stored timestamps once.
            if (!loaded) {
                updateWatermark(loadPending())
                updateWatermark(cache.loadTimestamps(TimestampTable.COURSE_ADD_TIMES))
                loaded = true
            }
            val now = clock.now()
            // Each key is at least one above the previous one, even if the clock stalls or goes
            // back: watermark 1000 with now at 995 ms gives 1001, and with now at 2000 ms gives
            // 2000.
            CourseKey(now, lastSync.updateAndGet { t -> maxOf(t + 1, now.toEpochMilliseconds()) })
        }
    }

    suspend fun getPendingKeys(uid: String): Set<String> { return loadPending()[uid]?.keys ?: emptySet() }

    suspend fun resolveStatus(uid: String, courseUid: String, course: Course?, deleted: Boolean): PendingFile {
        val exists = cache.hasCourse(uid, courseUid)
        // Only a manual course with a null or empty moodleIdNumber counts as missing the id; a
        // null course never does.
        val missingMoodleId = course != null && course.isManual && course.moodleIdNumber.isNullOrEmpty()
        // The course counts as present if the cache still holds it or if the given course is not
        // manual.
        return PendingFile(EditFloor.from(deleted, missingMoodleId, exists || (course != null && !course.isManual)))
    }

    /** The course numbers of [term] with a pending delete. */
    suspend fun pendingDeletes(term: String): Set<String> = getPendingKeys(term)

    /**
     * Brings the pending deletes in line with a fetched settings document ([payload], the sync/full
     * snapshot): a delete the document already holds (a tombstone of the course) has arrived, and
     * one the document overrides with a later add of the course (on another device) has lost to
     * it; either leaves the queue. The document's clocks are epoch microseconds (as the
     * X-TigerSync-Clock header); a row without a clock leaves the delete queued.
     */
    suspend fun persistConflicts(payload: Any?, signIn: SignIn) {
        val snapshot = payload as? CourseSyncData ?: return
        val serverTimes = HashMap<String, Long>()
        for (tombstone in snapshot.tombstones) {
            val hlc = tombstone.hlc ?: continue
            // A tombstone with a course number is keyed like the pending keys below; one without a
            // course number falls back to its own courseKey.
            val key = tombstone.courseNo?.let { "client:${tombstone.semester}:$it" } ?: tombstone.courseKey
            // When several rows share a key, the latest clock wins.
            serverTimes.merge(key, hlc) { a, b -> maxOf(a, b) }
        }
        for (course in snapshot.courses) {
            val hlc = course.addedHlc ?: continue
            serverTimes.merge("client:${course.semester}:${course.courseNo}", hlc) { a, b -> maxOf(a, b) }
        }
        // Only the courses with a pending delete are looked at.
        val pendingKeys = loadPending().flatMap { (term, courses) -> courses.keys.map { "client:$term:$it" } }
        for (key in pendingKeys) {
            val hlc = serverTimes[key] ?: continue
            // The snapshot clock is in microseconds and EditTime takes milliseconds:
            // 1700000000123456 becomes 1700000000123.
            engine.reconcile(key, EditTime(hlc / 1000L, null, null), null, signIn)
        }
    }

    companion object {
        const val UNSET = 0

        init {
            FreshnessPolicy(true, null, null, emptyMap())
        }
    }
}

/**
 * Runs [send] among the course channel's sends (the add syncer's lock serialises course adds and
 * deletes); true when the course may go on to the next send, false when the answer asks to retry
 * later ([onRetry] runs then).
 */
private suspend fun SyncScheduler.withRetry(send: suspend () -> Any?, onRetry: () -> Unit): Boolean {
    // The send runs under the scheduler's lock, so it cannot overlap a course add.
    val answer = runLocked { send() }
    // Only a Retry answer stops the caller; any other result, null included, counts as a success.
    if (answer is PendingEditAnswer.Retry) {
        onRetry()
        return false
    }
    return true
}
