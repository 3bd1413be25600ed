/*
 * Keeps the locally cached set of ignored course keys, written as "scope:courseNo", in line with
 * the ignore records a server snapshot (PendingRequest2) carries, and queues course-ignore rows
 * for upload. buildPendingIgnores and loadRecentKeys read the cache to work out which keys the
 * server holds and which were edited here after the snapshot. reconcileIgnores, syncCourses and
 * filterCachedSet then rewrite the cached keys or the pending queue. Their edits run while holding
 * one Mutex, which the constructor also hands to CourseIgnoreSync and PendingCourseSync, and the
 * cache reads feeding them run before locking. After unlocking, a saved key change triggers
 * pendingStore's refresh, and syncCourses flushes the queue.
 */
package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope
import unnamed.ignoresync.PendingIgnoreSets as Pair2
import unnamed.ignoresync.CourseExclusionScopes as ScopedStringSets
import unnamed.ignoresync.WallClockMillis as CurrentTimeMillisFunction2
import unnamed.ignoresync.OverridePathCheck as ReceiverLambda
import unnamed.ignoresync.IgnoreEditFlags
import unnamed.ignoresync.PendingIgnoreQueue
import unnamed.ignoresync.courses
import unnamed.ignoresync.ignorePath
import unnamed.ignoresync.invoke
import unnamed.ignoresync.merge
import unnamed.ignoresync.pendingKeys
import unnamed.ignoresync.readCourseExclusions
import unnamed.ignoresync.readIgnoreTimes
import unnamed.ignoresync.readSeenRows
import unnamed.ignoresync.records
import unnamed.ignoresync.revision
import unnamed.ignoresync.scope
import unnamed.ignoresync.syncedAt
import unnamed.ignoresync.writeMap

class CourseSyncRepository2(
    val cache: DataCache,
    accountApi: AccountApiRepository,
    preferences: AppPreferences,
    classroomStore: ClassroomStore,
    courseCache: CourseCache,
    courseStore: CourseStore2,
    cacheHolder: CacheHolder2,
    coroutineScope: CoroutineScope,
    firstRunTimeStore: FirstRunTimeStore,
) {
    val pendingStore: CacheSync
    val dispatcher: FlagSupplier
    /**
     * Every method here that edits the cache or the queue holds this mutex, and pruneSeenRows
     * relies on its callers holding it.
     */
    val mutex: Mutex
    /**
     * Stays Long.MIN_VALUE until a queue update returns true, then holds the wall-clock millis of
     * that update.
     */
    var lastSyncMillis: Long
    val syncRepository: CourseIgnoreSync
    val syncer: PendingCourseSync

    /**
     * The same cache, mutex and pendingStore go to both collaborators, and syncRepository is built
     * first because syncer takes it.
     */
    init {
        val answeredRef = CourseIgnoreAnsweredRef(accountApi)
        val cacheSync = CacheSync(preferences, classroomStore, cache)
        val flagSupplier = FlagSupplier(courseCache)
        val dependencies = SyncDependencies(courseStore, cacheHolder, coroutineScope, firstRunTimeStore)
        pendingStore = cacheSync
        dispatcher = flagSupplier
        mutex = Mutex()
        lastSyncMillis = Long.MIN_VALUE
        syncRepository = CourseIgnoreSync(cache, answeredRef, pendingStore, dispatcher, mutex, dependencies)
        syncer = PendingCourseSync(cache, syncRepository, mutex, pendingStore)
    }

    /**
     * Only when the identity update on the queue returns true are the cached keys replaced. A null
     * request clears them, and a request without mergeable ignores leaves them alone. Otherwise
     * server keys replace every cached key with the same course number, so cached {s1:101,
     * s2:102}, serverCourseNos {101} and serverKeys {s3:101} give {s2:102, s3:101}.
     */
    suspend fun reconcileIgnores(request: PendingRequest2?, signIn: SignIn) {
        // Built before locking, since buildPendingIgnores reads the cache itself.
        val ignores = request?.let { buildPendingIgnores(it) }
        var updated: Set<String>? = null
        mutex.lock()
        try {
            if (syncRepository.pendingIgnores.update(signIn) { pending -> pending }) {
                lastSyncMillis = CurrentTimeMillisFunction2.invoke()
                val cached = cache.readIgnoredKeys()
                val scoped: Set<String>? = when {
                    request == null -> emptySet()
                    ignores == null -> null
                    else -> {
                        val deduped = cached.filterNotTo(LinkedHashSet()) { key ->
                            key.substringAfterLast(':') in ignores.serverCourseNos
                        }
                        deduped + ignores.serverKeys
                    }
                }
                // Writes only a differing set; updated is set only if writeIgnoredKeys returns
                // true, and refresh runs after unlock.
                if (scoped != null && scoped != cached && cache.writeIgnoredKeys(scoped, signIn)) {
                    updated = scoped
                }
            }
        } finally {
            mutex.unlock()
        }
        if (updated != null) {
            pendingStore.refresh()
        }
    }

    /**
     * Reports whether merging the snapshot would leave the cached keys as they are, without
     * locking or writing. A cached key whose course number the server holds survives only as a
     * local edit not marked stale, and a null result from buildPendingIgnores counts as synced.
     */
    suspend fun isIgnoreListSynced(request: PendingRequest2): Boolean {
        val cached = cache.readIgnoredKeys()
        val ignores = buildPendingIgnores(request)
        ignores ?: return true
        val allLocallyModified = cached.filterTo(LinkedHashSet()) { key ->
            key in ignores.localKeys && key !in ignores.staleLocalKeys
        }
        val shortKeysToAddLocally = emptySet<String>() + allLocallyModified
        val pendingScoped = (cached.filter { scopedTag ->
            scopedTag.substringAfterLast(':') !in ignores.serverCourseNos || scopedTag in shortKeysToAddLocally
        } + ignores.serverKeys).toSet()
        return pendingScoped == cached
    }

    /**
     * Passes syncer the keys edited since the snapshot, plus a callback that turns scopes into
     * cached course keys through collectCourseKeys.
     */
    suspend fun syncWithRemote(
        request: PendingRequest2,
        signIn: SignIn,
        receiver: ReceiverLambda,
    ) = syncer.sync(
        request,
        signIn,
        receiver,
        loadRecentKeys(request),
    ) { keys -> collectCourseKeys(request, keys) }

    suspend fun collectCourseKeys(request: PendingRequest2?, set: Set<String>): Set<String> {
        val none: Set<String> = emptySet()
        // A null request or no scopes gives the empty set without reading the cache.
        if (request == null || set.isEmpty()) return none

        // Merged with no recent or changed keys, so only the plain server keys are allowed, and a
        // null merge allows none.
        val ignores = SetMerger.merge(request.courses, request.records, none, none)
        val allowed: Set<String> = ignores?.serverKeys ?: none

        val keys = cache.readCourseExclusions()
        // Collects "scope:courseNo" keys of each scope's courses that are not excluded and are ignored remotely
        return buildSet {
            set.forEach { scoped ->
                val tag = ScopedStringSets.valuesFor(scoped, keys)
                (cache.readCourses(scoped)
                    .map { course -> course.courseNo }
                    .filterNot { key2 -> key2 in tag }
                    .map { key2 -> "$scoped:$key2" }
                    .filter { key2 -> key2 in allowed }
                    .toSet())
                    .forEach { key2 -> add(key2) }
            }
        }
    }

    suspend fun filterCachedSet(
        predicate: (String) -> Boolean,
        signIn: SignIn,
    ) {
        // Drops matching queued ignores, seen-row entries and cached keys in one locked step. The
        // queue update's result is unused, and only a successful cache write leads to refresh.
        val changed = mutex.withLock {
            syncRepository.pendingIgnores.update(signIn) { pending ->
                pending.filterNot { ignore -> predicate(ignore.key) }
            }
            pruneSeenRows(predicate, signIn)
            val set = cache.readIgnoredKeys()
            val next = buildSet { set.forEach { key -> if (!predicate(key)) add(key) } }
            if (next == set) false else cache.writeIgnoredKeys(next, signIn)
        }
        if (changed) {
            pendingStore.refresh()
        }
    }

    /**
     * Removes seen-row entries for exactly the given keys while holding the mutex.
     */
    suspend fun updateLocked(set: Set<String>, signIn: SignIn) {
        mutex.withLock {
            pruneSeenRows({ scoped -> scoped in set }, signIn)
        }
    }

    /**
     * Keeps the entries whose key fails predicate, and its callers hold the mutex.
     */
    suspend fun pruneSeenRows(predicate: (String) -> Boolean, signIn: SignIn) {
        val map = cache.readSeenRows()
        val next = buildMap {
            map.forEach { (key, value) -> if (!predicate(key)) put(key, value) }
        }
        // Entries are only ever removed, so an equal size means nothing matched and the file is
        // not rewritten.
        if (next.size == map.size) return
        cache.writeMap(next, "course_rows_seen.json", signIn)
    }

    /**
     * Appends one queued row per key, in three groups: cached keys kept, server keys not cached,
     * and scopeRequest course keys that are neither. With cached {a:1, b:2}, serverCourseNos {1},
     * serverKeys {a:1, c:3}, courseKeys {a:1, d:4} and no recent keys, the groups are {a:1}, {c:3}
     * and {d:4}, and b:2 gets no row.
     */
    suspend fun syncCourses(
        request: PendingRequest2?,
        signIn: SignIn,
        set: Set<String>,
        scopeRequest: PendingRequest2?,
    ) {
        val ignores = request?.let { buildPendingIgnores(it) }
        val none: Set<String> = emptySet()
        val courses = request?.courses ?: emptyList()

        // Rows keyed as "scope:courseNo"; rows missing either part share the null key
        val map = courses.associateBy { row ->
            row.scope?.let { scope -> row.courseNo?.let { courseNo -> "$scope:$courseNo" } }
        }

        // Both key sets read the cache, so they are built before taking the mutex.
        val recentKeys = if (request != null) loadRecentKeys(request) else none
        val courseKeys = collectCourseKeys(scopeRequest, set)

        mutex.withLock {
            val cached = cache.readIgnoredKeys()
            val retained = if (ignores != null) {
                cached.filterTo(LinkedHashSet()) { str ->
                    val courseNo = str.substringAfterLast(':')
                    // A cached key stays when the server holds its course number or it was edited
                    // after the snapshot.
                    courseNo in ignores.serverCourseNos || str in recentKeys
                }
            } else {
                // Without mergeable ignores every cached key is retained.
                cached
            }
            // Subtracted from cached rather than retained, so a cached key left out of retained is
            // not queued again here.
            val added = (ignores?.serverKeys ?: none) - cached
            val now = CurrentTimeMillisFunction2.invoke()
            val snapshot = syncRepository.flags.courseCache.current()
            val ignoredRows = retained.map { key -> syncRepository.buildIgnore(key, true, map[key], now, snapshot) }
            val addedRows = added.map { key -> syncRepository.buildIgnore(key, false, map[key], now, snapshot) }
            // Released keys get no course row, since they come from cached courses and not from
            // the snapshot.
            val releasedRows = (courseKeys - cached - added).map { key ->
                syncRepository.buildIgnore(key, false, null, now, snapshot)
            }
            val pending: List<PendingCourseIgnore> = ignoredRows + addedRows + releasedRows
            // lastSyncMillis moves only if the queue reports a change.
            if (syncRepository.pendingIgnores.update(signIn) { current -> current + pending }) {
                lastSyncMillis = now
            }
        }
        // Flushed only after the mutex is released.
        syncRepository.flush(signIn)
    }

    /**
     * A key counts as recent when its stored ignore time is later than the snapshot's syncedAt, or
     * when cache.pendingKeys lists it.
     */
    suspend fun loadRecentKeys(request: PendingRequest2): Set<String> {
        val map = cache.readIgnoreTimes()
        val recent = map
            .filter { entry -> entry.value > request.syncedAt }
            .keys
        val view = cache.pendingKeys
        return recent + view.toSet()
    }

    /**
     * Compares server revisions with the seen rows before merging. With revisions {s1:101→5,
     * s2:101→7} and seen {s1:101→5, s2:101→6}, s1:101 is unchanged, so course 101 qualifies and
     * s2:101 becomes a changed key.
     */
    suspend fun buildPendingIgnores(request: PendingRequest2): Pair2? {
        val courses = request.courses
        val records = request.records
        val recentKeys = loadRecentKeys(request)
        // Server revision per "scope:courseNo" key
        val revisions = request.records
            .mapNotNull { record ->
                val scope = record.scope.takeIf { value -> value.isNotBlank() }
                val scoped = scope?.let { prefix ->
                    record.courseNo
                        .takeIf { courseNo -> courseNo.isNotBlank() }
                        ?.let { courseNo -> "$prefix:$courseNo" }
                }
                // Records with a blank scope or course number, or with no revision, are skipped;
                // for duplicate keys toMap keeps the last.
                scoped?.let { key -> record.revision?.let { stamp -> key to stamp.toLong() } }
            }
            .toMap()
        val seen = cache.readSeenRows()
        // A key never seen is neither unchanged nor changed.
        val unchanged = revisions.filter { (key, revision) -> seen[key] == revision }
        val unchangedCourseNos = unchanged.keys.mapTo(LinkedHashSet()) { key -> key.substringAfterLast(':') }
        // Rows seen at another revision whose course still has an unchanged row
        val changed = revisions.filter { (key, revision) ->
            val seenRevision = seen[key]
            seenRevision != null && seenRevision != revision &&
                key.substringAfterLast(':') in unchangedCourseNos
        }
        return SetMerger.merge(courses, records, recentKeys, changed.keys)
    }

    /** The sync database's edit clock, which the ignore rows built here are stamped with. */
    private val editClock: CourseStore2 = courseStore

    /** The course-ignore outbox queue. */
    private val CourseIgnoreSync.pendingIgnores: PendingIgnoreQueue
        get() = PendingIgnoreQueue(syncer)

    /** Sends the queued ignores while [signIn] is current. */
    private suspend fun CourseIgnoreSync.flush(signIn: SignIn) = syncer.flush(signIn)

    /** Publishes the cached data again after the ignored course keys changed (when sync is on). */
    private suspend fun CacheSync.refresh() = syncIfEnabled()

    /** The ignore sync's edit clock, under the name syncCourses reads it by. */
    private val CourseIgnoreSync.flags: IgnoreEditFlags
        get() = IgnoreEditFlags(editClock)

    /**
     * Merges the snapshot's ignore rows into the ignored course keys while the course sync switch
     * ([dispatcher]) is on: a row that ignores a course adds its key when [courseKeys] lists it
     * among the cached courses of the snapshot's semesters; keys edited here after the snapshot
     * ([recentKeys]) or with a write the server does not hold yet ([selector]) keep their state.
     * The merged keys when they changed and were saved, else null.
     */
    private suspend fun PendingCourseSync.sync(
        request: PendingRequest2,
        signIn: SignIn,
        selector: ReceiverLambda,
        recentKeys: Set<String>,
        courseKeys: suspend (Set<String>) -> Set<String>,
    ): Set<String>? {
        // Distinct non-null scopes, in the order they first appear.
        val scopes = request.courses.mapNotNullTo(LinkedHashSet()) { it.scope }
        val known = courseKeys(scopes)
        // Converted with ignorePath so recent keys compare against the same paths that the
        // selector is asked about.
        val recentPaths = recentKeys.mapTo(HashSet()) { ignorePath(it) }
        return syncPendingCourses(request, signIn, { path -> path in recentPaths || selector(path) }, known, dispatcher)
    }
}
