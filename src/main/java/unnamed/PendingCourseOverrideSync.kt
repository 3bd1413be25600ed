package unnamed

import android.util.Log
import org.landevia.app.tigerduck.push.CourseRef
import java.io.IOException
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.push.CourseKeyUnknownException
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Pushes queued course-appearance edits (color / custom name) to the server and
 * reconciles the local rows with the values the server answered with.
 */
internal class PendingCourseOverrideSync(
    private val cache: DataCache,
    private val sync: CourseSyncSource,
    private val clock: CourseOverrideSource,
    private val courseListProvider: () -> List<String>,
    private val pendingOverridesSource: suspend () -> List<PendingCourseOverride>,
    /** Runs after a write for an override with a key landed, before the local rows are patched. */
    private val afterPatch: suspend () -> Unit,
) {

    /** True when the account is no longer current, or a different change for the same key is still queued. */
    private suspend fun hasPendingOverride(
        myAccount: SignIn,
        writtenKey: String,
        pending: PendingCourseOverride,
    ): Boolean {
        // A stale account is reported as pending so callers leave the local rows untouched.
        if (!myAccount.isCurrent()) return true
        // isSameChange keeps this entry (or an identical copy) from blocking itself; only a
        // different queued edit for the key does.
        return pendingOverridesSource().any { it.key == writtenKey && !it.isSameChange(pending) }
    }

    /** Decides what happens to a queued override whose PATCH failed. */
    private suspend fun classifyFailure(
        cause: Exception,
        pending: PendingCourseOverride,
    ): OverridePatchOutcome {
        // Checked before the drop rules, so a 404 for a course this phone no longer holds counts
        // as finished rather than dropped; null means no server clock to record.
        if (courseListLoaded(cause, pending)) {
            Log.w("PendingCourseOverrides", "course override let go: its course has left this phone")
            return OverridePatchOutcome.SyncDone(null)
        }
        if (cause is CourseKeyUnknownException) return OverridePatchOutcome.Dropped
        val status = ErrorUtils.httpErrorInfo(cause)
        // Any other 404 falls through and ends as Fatal, because 404 is not in the retry list
        // below.
        if (status != null && status.code == 404 && status.error == "course_not_found") {
            return OverridePatchOutcome.Dropped
        }
        val code = ErrorUtils.httpErrorInfo(cause)?.code
        // Auth, timeout, rate-limit and server errors are retried; without a status only
        // network and sign-in failures are.
        val retry = if (code != null) {
            code == 401 || code == 408 || code == 429 || code in 500..599
        } else {
            cause is IOException || cause is NotSignedInException
        }
        return if (retry) OverridePatchOutcome.Retry else OverridePatchOutcome.Fatal
    }

    /** True when a 404 came back and the override's course is no longer among the locally cached courses. */
    private suspend fun courseListLoaded(cause: Exception, pending: PendingCourseOverride): Boolean {
        val status = ErrorUtils.httpErrorInfo(cause)
        if (status == null || status.code != 404) return false
        val course = CourseOverrideUtils.toSemesterCourse(pending) ?: return false
        val own = cache.coursesFor(course.semester).filter { it.moodleIdNumber == pending.moodleId }
        // An empty lookup also counts as gone, since none() is true on an empty list.
        return own.none { it.courseNo == course.courseNo }
    }

    suspend fun resolveCourse(pending: PendingCourseOverride): CourseDetail? {
        val id = pending.moodleId ?: return null
        val saved = cache.loadCourseGroups()
        val active = SemesterCodes.current()
        val live = courseListProvider()
        val candidates = CourseOverrideUtils.matchCourseNames(id, active, live, saved)
        // The first match wins; null when the entry has no moodleId or nothing matches.
        return candidates.firstOrNull()
    }

    /** Pushes one queued override, folding the result to an [OverridePatchOutcome]. */
    suspend fun syncOverride(
        pending: PendingCourseOverride,
        myAccount: SignIn,
    ): OverridePatchOutcome {
        val isColorEdit = pending.colorHex != null
        val stillCurrent = OverrideUploadCheck(clock, isColorEdit, myAccount)
        // Checked before any lookup or network call, so a switched account never sends the edit.
        if (!stillCurrent()) return OverridePatchOutcome.Skipped

        // May stay null; the PATCH is then sent with a null course key and no local rows are
        // patched afterwards.
        val located = CourseOverrideUtils.toSemesterCourse(pending) ?: resolveCourse(pending)
        val patched: WriteAnswer
        try {
            patched = sync.client.overrides.patchColor(
                color = pending.colorHex,
                customName = pending.customName,
                course = CourseRef(located?.courseKey),
                locale = pending.locale,
                signIn = myAccount,
                accountContext = stillCurrent,
                writtenAt = pending.madeAt,
            )
        } catch (cause: CancellationException) {
            throw cause  // coroutine cooperative cancellation, not a sync failure
        } catch (cause: Exception) {
            Log.w("PendingCourseOverrides", "course override PATCH failed, kept for the next sync: ${cause.message}")
            return classifyFailure(cause, pending)
        }

        // An unsent write leaves the entry queued and the local rows unchanged.
        if (!patched.sent) return OverridePatchOutcome.Skipped

        if (pending.key != null) {
            // Runs before applyPatchedFields, and only for entries with a key.
            afterPatch()
        }
        // Without a resolved course there are no local rows to patch.
        if (located != null) {
            applyPatchedFields(pending, located, patched, myAccount)
        }
        return OverridePatchOutcome.SyncDone(patched.serverClockUs)
    }

    /** Patches the local rows with the values the server answered with for fields it did not apply as sent. */
    private suspend fun applyPatchedFields(
        pending: PendingCourseOverride,
        located: CourseDetail,
        patched: WriteAnswer,
        myAccount: SignIn,
    ) {
        // Without an applied list there is no way to tell which fields the server changed, so
        // nothing is patched.
        val applied = patched.applied ?: return
        val values = patched.values
        val colorWritten = pending.key ?: return
        val colorHex = pending.colorHex
        if (colorHex != null) {
            // The server kept the sent color, so the local row already matches.
            if ("color_hex" in applied) return
            val resolved = values["color_hex"] as? String ?: return
            cache.patchCourseColor(
                moodleId = pending.moodleId,
                uid = myAccount,
            ) { live ->
                // Only replace the color this entry wrote, and only if no newer edit is queued.
                if (live[colorWritten] != colorHex) return@patchCourseColor live
                // Checked inside the patch block so the account and queue state are read at the
                // moment of writing.
                if (hasPendingOverride(myAccount, colorWritten, pending)) return@patchCourseColor live
                live + (colorWritten to resolved)
            }
        } else {
            // The server answers names per locale, so the sent locale selects the value in
            // custom_names.
            val sentName = pending.locale ?: return
            if (pending.customName == null) return
            if ("custom_name" in applied) return
            val written = (values["custom_names"] as? Map<String, Any?>)?.get(sentName) as? String ?: return
            cache.patchCourseNames(
                uid = myAccount,
            ) { live ->
                // Only replace the name this entry wrote, and only if no newer edit is queued.
                val current = live[colorWritten]
                if (current != pending.customName) return@patchCourseNames live
                if (hasPendingOverride(myAccount, colorWritten, pending)) return@patchCourseNames live
                live + (colorWritten to written)
            }
        }
    }

    /** Sends one queued override and answers the queue. */
    suspend fun send(pending: PendingCourseOverride, signIn: SignIn): PendingEditAnswer =
        when (val outcome = syncOverride(pending, signIn)) {
            is OverridePatchOutcome.SyncDone -> PendingEditAnswer.Sent(outcome.serverClockUs)
            OverridePatchOutcome.Retry -> PendingEditAnswer.Retry
            OverridePatchOutcome.Skipped -> PendingEditAnswer.Kept
            OverridePatchOutcome.Dropped, OverridePatchOutcome.Fatal -> PendingEditAnswer.Failed
        }

    companion object {
        val storeKind: Byte = DataCache.STORE_KIND
    }
}
