/*
 * Three suspend helpers run one step each on state the caller owns and passes in. The archive
 * check reuses a cached file or downloads a new one, opens it, and writes any failure into a
 * status holder. The setting merge keeps an override locally only when pushing it fails, and
 * returns a new nested map. The course sync fetches every course number in parallel and filters
 * the results against the known list.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.os.BaseBundle
import android.util.Log
import androidx.compose.runtime.snapshotFlow
import java.io.File
import java.net.URLEncoder
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import org.landevia.app.tigerduck.files.ArchiveProblemException
import org.landevia.app.tigerduck.notification.AssignmentNotificationReceiver
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import androidx.compose.runtime.MutableState as MutableValue

class AssignmentReminderCoroutine {

    suspend fun runArchiveCheck(
        scope: CoroutineScope,
        cacheMap: MutableMap<Int, File>,
        archive: ArchiveRef,
        context: Context,
        cacheDir: File,
        downloader: ArchiveDownloader,
        status: MutableValue<ArchiveStatus>,
        activeJob: MutableValue<Job?>,
    ) {
        // Captured so that finally clears activeJob only while it still holds this scope's job; a
        // job stored later by another run is left in place.
        val job = scope.coroutineContext[Job]
        try {
            // Reuse the cached archive file if it still exists, otherwise fetch it again.
            val file = cacheMap[archive.id]?.takeIf { it.exists() }
                ?: ArchiveFiles.fetch { downloader.download(archive, cacheDir) }.also { cacheMap[archive.id] = it }
            ArchiveFiles.open(context, file, archive)
        } catch (e: ArchiveProblemException) {
            // Catch order matters: this archive-specific exception is caught before the general
            // Exception, so its own status is kept.
            status.value = e.status
        } catch (e: CancellationException) {
            // Rethrown so that cancellation still stops the coroutine and is not recorded as
            // BROKEN.
            throw e
        } catch (e: Exception) {
            status.value = ArchiveStatus.BROKEN
        } finally {
            if (activeJob.value === job) activeJob.value = null
        }
    }

    suspend fun runSetting(
        map: Map<String, Map<String, String>>,
        owner: OverrideOwner,
        key: String,
        expected: String,
        newValue: String,
        signIn: SignIn,
        sync: OverrideSync,
        courseNo: String,
        override: PendingCourseOverride,
    ): Map<String, Map<String, String>> {
        // Only keep the override locally when it could not be pushed and nobody changed it meanwhile.
        if (!OverrideSync.push(signIn, sync, courseNo, override)) {
            // A missing owner counts as an empty map and a missing key as "", so an expected ""
            // matches an absent entry.
            val inner: Map<String, String> = map[owner.id] ?: emptyMap()
            if ((inner[key] ?: "") == expected) {
                // An empty newValue deletes the key. For example, {a=1} with key a, expected "1"
                // and newValue "" gives {}.
                val updatedInner: Map<String, String> = if (newValue.isEmpty())
                    inner - key
                else if (inner.isEmpty())
                    Collections.singletonMap(key, newValue)
                else
                    LinkedHashMap(inner).also { it[key] = newValue }
                val id = owner.id
                // An emptied inner map removes the owner's entry from the outer map entirely.
                return if (updatedInner.isEmpty())
                    map - id
                else if (map.isEmpty())
                    Collections.singletonMap(id, updatedInner)
                else
                    LinkedHashMap(map).also { it[id] = updatedInner }
            }
        }
        // Returned unchanged when the push succeeded or the stored value no longer equals
        // expected.
        return map
    }

    suspend fun runCourseSync(
        scope: CoroutineScope,
        session: SessionState?,
        snapshot: EnrollmentSnapshot?,
        list: List<Course>,
        routeName: String,
        signIn: SignIn,
        fetcher: CourseFetcher,
        cache: LinkedHashMap<String, Any?>,
    ): CourseSyncResult? {
        if (session == NoSession || snapshot == null) return null
        val known = list.associateBy { it.courseNo }
        // Results come back in snapshot order, and if any fetch throws, awaitAll throws.
        val outcomes = snapshot.courseNumbers.map { courseNo ->
            scope.async { fetcher.fetch(routeName, courseNo, cache, known) }
        }.awaitAll()
        var courses = outcomes.mapNotNull { it.course }
        val knownNumbers = known.keys
        // Only a complete snapshot may drop fetched courses missing from the known list, unless
        // CourseRules.keepWhenMissing accepts them.
        if (snapshot.failure == null) {
            courses = courses.filter { knownNumbers.contains(it.courseNo) || CourseRules.keepWhenMissing(it) }
        }
        val complete = snapshot.failure == null
        return CourseSyncResult(courses, complete, routeName, session?.info(), signIn)
    }
}
