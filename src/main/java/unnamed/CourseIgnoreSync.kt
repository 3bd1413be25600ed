package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.data.model.EditClocks
import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.shared.account.SignIn
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.PendingEditAnswer as SendResult
import unnamed.Logger4 as Logging
import unnamed.MoodleIdNormalizer as KeyNormalizer
import unnamed.ThrowableMessage as ErrorFormat
import unnamed.WallClockMicros as DefaultsHolder
import org.landevia.app.tigerduck.push.CourseRef as CourseKey

/**
 * Drains the course-ignore sync queue and repairs Moodle IDs in the background.
 */
class CourseIgnoreSync(
    val cache: org.landevia.app.tigerduck.data.cache.DataCache,
    private val api: CourseIgnoreAnsweredRef,
    val store: CacheSync,
    private val enabled: FlagSupplier,
    val mutex: Mutex,
    private val env: SyncEnvironment
) : AccountRepository {
    private val syncMutex = Mutex()
    private val started = AtomicBoolean(false)
    val syncer = FieldOf(
        CourseChangeKind.COURSE_IGNORES,
        ListFactory.fieldOf(this),
        SyncSpec(
            this::fieldOf,
            5,
            SyncCodec(CourseIgnoreFields.encode, CourseIgnoreFields.decode, CourseIgnoreFields.decodeList),
            SyncField(CourseIgnoreFields.read, CourseIgnoreFields.write, CourseIgnoreFields.load(this)),
            SyncField(CourseIgnoreFields.readRemote, CourseIgnoreFields.writeRemote, CourseIgnoreFields.loadRemote)
        ),
        env.api,
        env.scope,
        this::sendNow
    )

    override fun getId(): CourseChangeKind = CourseChangeKind.COURSE_IGNORES

    /**
     * Fills Moodle numeric IDs for ignored courses that lack one. Each PATCH runs
     * under [syncMutex]; per-course failures are logged and skipped so one stale
     * course cannot block the rest of the batch.
     */
    suspend fun fillMoodleCourseIds(
        list: List<CourseIgnoreSnapshot>,
        signIn: SignIn
    ) {
        val missing = list.filter { it.ignore == true && it.moodleCourseId == null }
        if (missing.isEmpty()) {
            return
        }
        // Keys are normalized here so they match the normalized moodleId used for lookup below.
        val fallback = cache
            .moodleCourseIds()
            .mapKeys { KeyNormalizer.normalize(it.key) }
        for (ignore in missing) {
            val semester = ignore.semester ?: continue
            val courseNo = ignore.courseNo ?: continue
            val courses = cache.courses(semester)
            val match = courses.find { it.courseNo == courseNo }
            // The cached course's numeric ID comes first, then the normalized moodleId lookup; a
            // course with neither is skipped.
            val id = (match?.moodleNumericCourseId)
                ?: fallback[KeyNormalizer.normalize(ignore.moodleId)]
                ?: continue
            syncMutex.withLock {
                // This return ends the whole run, not just this course, once the sign-in is no
                // longer current.
                if (!signIn.isCurrent()) {
                    return
                }
                try {
                    val key = "client:$semester:$courseNo"
                    val client = api.remote.client
                    withContext(Dispatchers.IO) {
                        client.patchCourseIgnore(null, id, CourseKey(key), signIn, null, enabled)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the generic catch below cannot swallow it.
                    throw e
                } catch (e: Exception) {
                    // Keep going so one stale course does not stall the whole fill-in run.
                    Log.w("CourseIgnoreSync", "moodle_course_id fill-in failed for $semester: ${ErrorFormat.describe(e)}")
                }
            }
        }
    }

    override suspend fun fetchProfile(signIn: SignIn) {
        syncPending(signIn)
    }

    override suspend fun saveSemester(
        key: String,
        clock: ClockSourceData,
        loadedAt: ClockSourceData,
        signIn: SignIn
    ) {
        syncer.syncSemester(key, clock, loadedAt, signIn)
    }

    override suspend fun refreshSession(signIn: SignIn) {

    }

    override suspend fun loadCourses(
        key: String,
        clock: ClockSourceData
    ): ClockSourceData? {
        return syncer.loadCourses(key, clock)
    }

    /** Resets the start flag and clears the queue. */
    override fun clearCache() {
        // Resetting the flag lets the next syncPending drain the queue again.
        started.set(false)
        syncer.clear()
    }

    /**
     * Builds a pending change for a "semester:courseNo" key, taking the Moodle ids
     * from [p] when given, otherwise from the cached course.
     */
    suspend fun buildIgnore(
        courseKey: String,
        ignoreAll: Boolean,
        p: CourseIgnoreSnapshot?,
        clockUs: Long,
        m: ClockSourceData
    ): PendingCourseIgnore {
        // For "1132:CS1001", s is "1132" and c is "CS1001". Without ':' both take the whole key,
        // and c keeps any further colons.
        val s = courseKey.substringBefore(':')
        val c = courseKey.substringAfter(':')
        val course = cache.courses(s).find { it.courseNo == c }
        val moodleId = if (p != null) {
            p.moodleId
        } else {
            // An empty moodleIdNumber counts as absent, so keyOf builds the ID instead.
            course?.moodleIdNumber?.takeIf { it.isNotEmpty() }
                ?: GeneralUtils.keyOf(s, c)
        }
        val moodleCourseId = p?.moodleCourseId ?: course?.moodleNumericCourseId
        return PendingCourseIgnore(
            s,
            c,
            moodleId,
            moodleCourseId,
            ignoreAll,
            clockUs,
            0,
            m.millis,
            EditClocks.of(m)
        )
    }

    /** Creates a pending change stamped with the current clock. */
    fun newIgnore(
        semester: String,
        courseNo: String,
        moodleId: String?,
        numeric: Int?,
        ignore: Boolean
    ): PendingCourseIgnore {
        val m = env.clock.now()
        return PendingCourseIgnore(
            semester,
            courseNo,
            moodleId,
            numeric,
            ignore,
            DefaultsHolder.nowUs(),
            0,
            m.millis,
            EditClocks.of(m)
        )
    }

    /** Queues one ignore change while holding the shared write lock. */
    suspend fun pushIgnore(ignore: PendingCourseIgnore, signIn: SignIn): Boolean {
        return mutex.withLock { syncer.pushIgnore(signIn) { ignore } }
    }

    /** Drains the queue once per start, then repairs missing Moodle ids. */
    suspend fun syncPending(signIn: SignIn) {
        if (!enabled.invoke()) {
            return
        }
        // ifCurrent can yield a non-true result for a stale sign-in, so only the first call after
        // start or clearCache drains the queue.
        if (signIn.ifCurrent<Boolean> { started.compareAndSet(false, true) } == true) {
            syncer.syncNow(signIn)
        }
        // The Moodle ID fill-in runs on every call, even when the drain was skipped.
        fillMoodleCourseIds(api.fetchRemoteIgnores(signIn), signIn)
    }

    /**
     * Sends one queued change as a PATCH while it is still pending; HTTP 401, 408,
     * 429, 5xx and I/O or sign-in failures are retried, other failures are given up.
     */
    suspend fun sendNow(
        ignore: PendingCourseIgnore,
        signIn: SignIn
    ): SendResult {
        // A change without a moodleId is never sent.
        if (!enabled.invoke() || ignore.moodleId == null) {
            return SendResult.Skipped
        }
        val result = try {
            syncMutex.withLock {
                // Lock order is syncMutex, then mutex. The change must still be queued with fewer
                // than 5 attempts and the sign-in must still be current; otherwise the PATCH is
                // not sent.
                val stillPending = mutex.withLock {
                    signIn.isCurrent() &&
                        syncer.loadIgnores().any { it.isSameChange(ignore) && it.attempts < 5 }
                }
                if (!stillPending || !enabled.invoke()) {
                    return SendResult.Skipped
                }
                val client = api.remote.client
                withContext(Dispatchers.IO) {
                    client.patchCourseIgnore(
                        ignore.ignore,
                        ignore.moodleCourseId,
                        CourseKey(fieldOf(ignore)),
                        signIn,
                        ignore.madeAt,
                        enabled
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logging.warn(e, "course ignore PATCH failed: ", "CourseIgnoreSync")
            val status = ErrorUtils.httpError(e)?.status
            if (status != null) {
                // Only 401, 408, 429 and 500–599 are retried; for example 404 gives Failed and 503
                // gives Retry.
                if (status != 401 && status != 408 && status != 429 && (status < 500 || status >= 600)) {
                    return SendResult.Failed
                }
            } else if (e !is IOException && e !is NotSignedInException) {
                return SendResult.Failed
            }
            return SendResult.Retry
        }
        if (!result.ok) {
            return SendResult.Skipped
        }
        // An OK response whose row lacks ignore_assignments counts as a failure, not a skip.
        if (!result.row.containsKey("ignore_assignments")) {
            return SendResult.Failed
        }
        updateAssignmentIgnore(ignore, result, signIn)
        return SendResult.Sent(result.payload)
    }

    /**
     * Adopts the server's `ignore_assignments` value when the server did not take
     * ours, no newer local change for the key is queued, and the cached set still
     * matches what was sent.
     */
    suspend fun updateAssignmentIgnore(
        ignore: PendingCourseIgnore,
        change: WriteAnswer,
        signIn: SignIn
    ) {
        val appliedFields = change.appliedFields
        // Null appliedFields, or the server having applied our field, leaves nothing to adopt.
        if (appliedFields == null || "ignore_assignments" in appliedFields) {
            return
        }
        val value = change.row["ignore_assignments"] as? Boolean
            ?: return
        val key = ignore.key ?: return
        val saved = mutex.withLock {
            if (!signIn.isCurrent()) {
                return@withLock false
            }
            // A different queued change for the same key takes precedence, so the server value is
            // not adopted.
            if (syncer.loadIgnores().any { it.key == key && !it.isSameChange(ignore) }) {
                return@withLock false
            }
            val ignoredKeys = cache.ignoredCourseKeys()
            // Adopt only if the cache still holds what was sent and the server value differs from
            // it.
            if (ignoredKeys.contains(key) != ignore.ignore || value == ignore.ignore) {
                return@withLock false
            }
            val updated = if (value) ignoredKeys + key else ignoredKeys - key
            cache.saveIgnoredCourseKeys(updated, signIn)
        }
        // Refresh only when the cache was actually rewritten.
        if (!saved) {
            return
        }
        store.refresh()
    }

    /** Builds the client-side course key, or null without a semester or course number. */
    fun fieldOf(ignore: PendingCourseIgnore): String? {
        val semester = ignore.semester ?: return null
        val course = ignore.courseNo ?: return null
        // This uses the same "client:semester:courseNo" format as the key sent in
        // fillMoodleCourseIds.
        return "client:$semester:$course"
    }

    companion object {
        /**
         * The course key [ignore]'s document path is made of (course_overrides/<key>/ignore_assignments):
         * the same "client:semester:courseNo" key [fieldOf] queues and sends it under, or null without
         * a semester or course number.
         */
        @JvmStatic
        fun cacheKey(ignore: PendingCourseIgnore): String? {
            val semester = ignore.semester ?: return null
            val course = ignore.courseNo ?: return null
            return "client:$semester:$course"
        }
    }
}

/** The course ignores' pending edits, kept in pending_course_ignores.json. */
private fun ListFactory.fieldOf(owner: CourseIgnoreSync): PendingEditStore<PendingCourseIgnore> =
    PendingFileStore(
        owner.cache,
        PendingFile.COURSE_IGNORES,
        object : com.google.gson.reflect.TypeToken<List<PendingCourseIgnore>>() {}.type,
    )

/** Publishes the cached data again after the ignored course keys changed (when sync is on). */
private suspend fun CacheSync.refresh() = syncIfEnabled()

/** The local state the edits are made to: the keys of the ignored courses in [owner]'s cache. */
private fun CourseIgnoreFields.load(owner: CourseIgnoreSync): () -> Any? =
    { runBlocking(Dispatchers.IO) { owner.cache.ignoredCourseKeys() } }
