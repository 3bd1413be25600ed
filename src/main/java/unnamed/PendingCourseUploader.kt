package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.editTimeOf
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.data.CourseAdd as EditFloorHolder
import unnamed.CourseAddLoad as LoadResult

/**
 * Uploads a signed-in owner's pending course adds and maps each add to an UploadOutcome.
 */
internal class PendingCourseUploader(
    val cache: DataCache,
    syncSource: CourseSyncSource,
    courseApi: CourseApi,
    addChecker: suspend () -> List<EditFloorHolder>,
    lock: CommitCourseAdds,
) {
    /** The account's course upload ([syncSource]'s account). */
    val api = CourseAddUploadSource(syncSource.client)

    /** The account's sync state ([courseApi]). */
    val syncState = CourseAddSyncState(courseApi)

    /** The pending course adds ([addChecker]). */
    val pending = addChecker

    /** Commits a change of the pending adds under a sign-in ([lock]). */
    val commitEdits = lock

    // Session started by runSession; findSessionResult takes it over at most once.
    val inFlight = AtomicReference<PendingSyncState?>(null)

    /**
     * The state is cleared in finally even when block throws; changed is only set by syncPending
     * when an upload got a real answer.
     */
    suspend fun runSession(s: String, accounts: List<*>, cachedCourseList: ArrayList<*>?, block: suspend () -> Any? ): Any? {
        val p = PendingSyncState(s, accounts, cachedCourseList)
        inFlight.set(p)
        try {
            block()
        } finally {
            inFlight.set(null)
        }
        return p.changed
    }

    suspend fun removeUnchangedAdds(p: ArrayList<EditFloorHolder>, q: String, signIn: SignIn) {
        if (p.isEmpty()) return
        val list: List<EditFloorHolder> = pending()
        // Drops any add whose key has a pending entry that no longer matches it, so only unchanged
        // adds are stored as uploaded.
        val retained = p.filter { c -> !list.any { it.key() == c.key() && !it.matches(c) } }
        val uploadedIds = retained.map { it.courseNo }
        if (uploadedIds.isEmpty()) return
        cache.saveCourseUploads(signIn, CourseUploadRequest(q, uploadedIds, 0))
    }

    suspend fun findSessionResult(c: EditFloorHolder, signIn: SignIn): UploadOutcome {
        // getAndSet hands the session to one caller only; every later call returns Skipped until
        // runSession starts another.
        val session = inFlight.getAndSet(null) ?: return UploadOutcome.Skipped
        for ((key, value) in syncPending(session, signIn)) {
            if (key.matches(c)) return value
        }
        return UploadOutcome.Skipped
    }

    // Uploads the given pending adds and sorts their course numbers by the server's answer.
    suspend fun uploadCourses(list: List<Course>, s: String, p: ArrayList<EditFloorHolder>, signIn: SignIn): LoadResult {
        val uploadedIds = ArrayList<String>(p.map { it.courseNo })
        // mapNotNull drops adds without editedAt; if a course number repeats, toMap keeps the last
        // one in sorted order.
        val pushMessages = p.sortedWith(CourseAddOrder)
            .mapNotNull { holder ->
                holder.editedAt?.let { editTimeOf(it.toLong(), holder.clock) }?.let { holder.courseNo to it }
            }
        val sessionKey = pushMessages.toMap()
        return try {
            val result = api.courseCache.seedPending(
                courses = list,
                courseNo = s,
                signIn = signIn,
                pushAccountKeys = uploadedIds.map { "client:$s:$it" },
                pushMessageEntries = sessionKey,
            )
            if (result == null) {
                return LoadResult(items = p, noResponse = true)
            }
            // Filtering uploadedIds keeps the sent order and ignores ids the server returned that
            // were never sent.
            val tags = uploadedIds.filter { it in result.tags }
            val extras = uploadedIds.filter { it in result.extras }
            val updated = result.timestamp
            val f = LoadResult(p, tags, extras, timestamp = updated)
            if (f.tags.size + f.extras.size < uploadedIds.size) {
                Log.w("PendingCourseAdds", "course add not accepted, kept for the next sync")
            }
            f
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PendingCourseAdds", "course add upload failed, kept for the next sync: ${e.describe()}")
            return LoadResult(items = p, error = e)
        }
    }

    suspend fun syncPending(e1: PendingSyncState, signIn: SignIn): Map<EditFloorHolder, UploadOutcome> {
        val a = e1.owner
        val pendingEdits = pending()
        val list = pendingEdits.filter { it.owner == a && it.courseNo in e1.courseNos }
        val cachedCourses = cache.cachedCourses(a)
        val cachedUploads = cache.cachedKeys()
        val list2 = ArrayList<EditFloorHolder>()
        for (c in list) {
            // With no cached courses nothing is uploaded; a null cache also gives no match below.
            if (cachedCourses != null && cachedCourses.isEmpty()) continue
            val match = cachedCourses.orEmpty().any { it.courseNo == c.courseNo }
            // Already-uploaded courses are recorded bare or owner-qualified, e.g. "CS101" or
            // "a1:CS101".
            if (match && c.courseNo !in cachedUploads && "$a:${c.courseNo}" !in cachedUploads) {
                list2.add(c)
            }
        }
        // Session courses take precedence over the cache.
        val fullCatalog: List<Course> = e1.courses ?: cachedCourses.orEmpty()
        val uploadResult =
            if (list2.isEmpty()) LoadResult()
            else {
                val entries = fullCatalog.filter { course -> list2.any { it.courseNo == course.courseNo } }
                uploadCourses(entries, a, list2, signIn)
            }
        if (uploadResult.items.isNotEmpty() && !uploadResult.noResponse && uploadResult.error == null) {
            e1.changed = true
        }
        // Only adds the server listed in extras are recorded as uploaded.
        removeUnchangedAdds(ArrayList(uploadResult.items.filter { it.courseNo in uploadResult.extras }), a, signIn)
        val results = LinkedHashMap<EditFloorHolder, UploadOutcome>()
        for (c in list) {
            // Adds held back from upload are still committed, without a timestamp.
            if (c !in list2) {
                results[c] = UploadOutcome.Pending(null)
            }
        }
        for (c in uploadResult.items) {
            // With no feature flow this counts as busy, so a missing response gives Skipped.
            val isBusy = syncState.coursesFlow?.featuresFlow?.isEnabled(CodecProfile.COURSES) ?: true
            val error = uploadResult.error
            val outcome = if (error != null) {
                // 401, 408, 429 and 5xx responses, I/O errors and missing sign-in are not counted as failures.
                val statusCode = httpErrorOf(error)?.statusCode
                if (statusCode != null) {
                    if (statusCode == 401 || statusCode == 408 || statusCode == 429 || statusCode in 500..599) {
                        UploadOutcome.Accepted
                    } else {
                        UploadOutcome.Failed
                    }
                } else if (error is IOException || error is NotSignedInException) {
                    UploadOutcome.Accepted
                } else {
                    UploadOutcome.Failed
                }
            } else if (uploadResult.noResponse) {
                if (isBusy) UploadOutcome.Skipped else UploadOutcome.Pending(null)
            } else if (c.courseNo in uploadResult.tags || c.courseNo in uploadResult.extras) {
                UploadOutcome.Pending(uploadResult.timestamp)
            } else {
                UploadOutcome.Accepted
            }
            results[c] = outcome
        }
        // Pending(null) entries are committed but save no timestamp.
        val pendingResults = results.filterValues { it is UploadOutcome.Pending }
        for ((c, value) in pendingResults) {
            (value as UploadOutcome.Pending).value
                ?.let { syncState.timestamps.save(c.key(), it, signIn) }
        }
        if (pendingResults.isEmpty()) return results
        commitEdits(
            signIn,
            DropCommittedAdds(pendingResults.keys),
        )
        return results
    }

    /**
     * The queue's send of one pending add [add]: its answer in the upload session running now
     * (see [findSessionResult]). An add the server took, or that was held back, is done; one the
     * server did not take or that failed for now stays for the next sync; one turned down for good
     * leaves the queue; with no session running it stays as it is.
     */
    suspend fun sendRequested(add: EditFloorHolder, signIn: SignIn): PendingEditAnswer =
        when (val outcome = findSessionResult(add, signIn)) {
            is UploadOutcome.Pending -> PendingEditAnswer.Sent(outcome.value)
            UploadOutcome.Accepted -> PendingEditAnswer.Retry
            UploadOutcome.Failed -> PendingEditAnswer.Failed
            UploadOutcome.Skipped -> PendingEditAnswer.Kept
        }
}

/**
 * Uploads course adds through the account's outbox ([client]): each course under its
 * courses/client:<term>:<courseNo> key of the settings document, in the form the sync/full
 * snapshot gives it back, with the add's edit time.
 */
class CourseAddUpload(private val client: AccountApiRepository) {
    /**
     * Sends the courses of [pushAccountKeys] (their details from [courses]) of term [courseNo]
     * with their edit times ([pushMessageEntries], by course number); null when nothing was sent.
     * A course the server's answer names among the applied fields (or every course, when the
     * answer names none) counts as taken; the others as turned down.
     */
    suspend fun seedPending(
        courses: List<Course>,
        courseNo: String,
        signIn: SignIn,
        pushAccountKeys: List<String>,
        pushMessageEntries: Map<String, EditTime>,
    ): CourseAddUploadAnswer? {
        val byCourseNo = courses.associateBy { it.courseNo }
        val fields = LinkedHashMap<String, Any?>()
        val sent = ArrayList<String>()
        for (key in pushAccountKeys) {
            val number = key.substringAfterLast(':')
            val course = byCourseNo[number] ?: continue
            fields["courses/$key"] = snapshotCourseJson(course, courseNo, pushMessageEntries[number] ?: ClockSourceData.DEFAULT)
            sent.add(number)
        }
        if (fields.isEmpty()) return CourseAddUploadAnswer(emptyList(), emptyList(), null)
        val latest = pushMessageEntries.values.maxOrNull()
        val answer = client.outbox.uploadCourses(fields, latest, signIn)
        if (!answer.sent) return null
        val applied = answer.applied?.mapTo(HashSet()) { it.toString() }
        val taken = if (applied == null) sent else sent.filter { "courses/client:$courseNo:$it" in applied || "client:$courseNo:$it" in applied }
        return CourseAddUploadAnswer(taken, sent - taken.toSet(), answer.serverClockUs)
    }
}

/** The account's course upload: [courseCache] sends the course adds through [client]. */
class CourseAddUploadSource(client: AccountApiRepository) {
    val courseCache: CourseAddUpload = CourseAddUpload(client)
}

/** The kind and message of a failure, for the log. */
private fun Throwable.describe(): String = javaClass.simpleName + ": " + message
