/*
 * Tracks file downloads keyed by file path and publishes each key's progress, completed status and
 * last error through one StateFlow. ensureDownloaded returns at once when the file is already on
 * disk. Otherwise it shares a single async job per key through the pending map, and that job runs
 * downloadTo: a direct attempt first, then a fallback that fills a partial file and renames it
 * into place. Completion handlers drop the key from pending and progress. cancelAll,
 * clearDownloadsIn and pruneDownloads cancel jobs and delete files. Every access to pending holds
 * the lock on the map itself.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.DataCache
import kotlin.jvm.internal.Ref

class MoodleDownloadManager(
    dataCache: DataCache,
    private val scope: CoroutineScope,
) {
    /**
     * A bound reference, so the root is read from dataCache on every call rather than captured
     * once.
     */
    private val moodleDownloadsRoot: () -> File = dataCache::moodleDownloadsRoot

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val state = MutableStateFlow(ForumState())

    val downloadStateFlow: StateFlow<ForumState> = state.asStateFlow()

    /**
     * Maps a file path to its in-flight job, so concurrent callers for one path share a single
     * download.
     */
    private val pending = HashMap<String, Deferred<File?>>()
    private val mutex = Mutex()

    suspend fun cancelAll() {
        // Pending is snapshotted and cleared under the lock, so calls made after this point start
        // new jobs instead of joining cancelled ones.
        val toCancel =
            synchronized(pending) {
                val jobs = pending.values.toList()
                pending.clear()
                jobs
            }
        state.value = ForumState()
        toCancel.forEach { it.cancel() }
        // Joining waits for every job, including its finally cleanup, before the whole downloads
        // root is deleted.
        toCancel.forEach { it.join() }
        withContext(dispatcher) { moodleDownloadsRoot().deleteRecursively() }
    }

    suspend fun ensureDownloaded(
        uri: File,
        requestRequiredTerms: suspend (File, (Float) -> Unit) -> Unit,
        isActive: () -> Boolean,
    ): File? {
        val key = uri.path
        val onDisk = withContext(dispatcher) { fileExistsOnDisk(uri) }
        if (onDisk) {
            // A file already on disk is marked completed without creating a job.
            state.update { f -> f.copy(files = f.files + key) }
            return uri
        }
        val def =
            synchronized(pending) {
                // Only a still-active job is reused; a finished or cancelled entry is replaced by
                // a new one.
                pending[key]?.takeIf { it.isActive }
                    ?: run {
                        // The 0 progress entry is set before the job starts, so downloadState
                        // reports progress at once; any old error is cleared.
                        state.update { f ->
                            f.copy(
                                progress = f.progress + (key to 0f),
                                errors = f.errors - key,
                            )
                        }
                        // Both self and pending[key] are assigned while this lock is held, so the
                        // callback's own synchronized check sees both. A replaced job's callback
                        // finds a different entry and reports nothing.
                        var self: Deferred<File?>? = null
                        val job =
                            scope.async {
                                downloadTo(uri, requestRequiredTerms, isActive) { fraction ->
                                    // Only the download currently registered for this key reports progress.
                                    val current = synchronized(pending) { pending[key] === self }
                                    if (current) {
                                        state.update { f -> f.copy(progress = f.progress + (key to fraction)) }
                                    }
                                }
                            }
                        self = job
                        pending[key] = job
                        // The entry is removed only if it is still this job, so a newer job under
                        // the same key is not evicted. Progress is dropped on success, failure or
                        // cancellation.
                        job.invokeOnCompletion {
                            synchronized(pending) {
                                if (pending[key] === job) pending.remove(key)
                            }
                            state.update { f -> f.copy(progress = f.progress - key) }
                        }
                        job
                    }
            }
        return try {
            def.await()
        } catch (e: CancellationException) {
            // Rethrows if the caller itself was cancelled; if only the shared job was cancelled,
            // for example by cancelAll, the caller gets null.
            coroutineContext.ensureActive()
            null
        }
    }

    suspend fun removeStaleEntries(downloadsRoot: File) {
        val removed = withContext(dispatcher) { collectStaleKeys(this@MoodleDownloadManager, downloadsRoot) }
        if (removed.isNotEmpty()) state.update { f -> f.copy(files = f.files - removed) }
    }

    suspend fun clearDownloadsIn(dirs: ArrayList<File>) {
        val targets = withContext(dispatcher) { resolveFilesIn(dirs) }
        if (targets.isEmpty()) return
        // The separator stops target "/a/b" from matching a key such as "/a/bc/f".
        val prefixes = targets.map { it.path + File.separator }
        val toCancel = ArrayList<Deferred<File?>>()
        synchronized(pending) {
            // Keys are removed before cancelling, so the jobs' completion handlers find no
            // matching entry and leave pending untouched.
            pending.keys.filter { key -> prefixes.any { key.startsWith(it) } }.forEach { key ->
                pending.remove(key)?.let(toCancel::add)
            }
        }
        toCancel.forEach { it.cancel() }
        withContext(dispatcher) { removeOnDisk(this@MoodleDownloadManager, targets) }
        // Completed and error entries under any target are dropped; progress entries are left to
        // the completion handlers.
        state.update { f ->
            f.copy(
                files = f.files.filterNot { key -> prefixes.any { key.startsWith(it) } }.toSet(),
                errors = f.errors.filterKeys { key -> prefixes.none { key.startsWith(it) } },
            )
        }
    }

    fun pruneDownloads(anchor: File) =
        anchor
            .walk()
            .filter { it.isFile }
            .toList()
            .forEach {
                // Files next to a download that is still pending are kept.
                synchronized(pending) {
                    // Holding the lock for each file keeps pending from changing between this
                    // check and the delete.
                    val shared = pending.keys.any { key -> File(key).parentFile == it.parentFile }
                    if (!shared) it.delete()
                }
            }

    suspend fun downloadTo(
        uri: File,
        requestRequiredTerms: suspend (File, (Float) -> Unit) -> Unit,
        isActive: () -> Boolean,
        gatherPythonAddresses: (Float) -> Unit,
    ): File? {
        val key = uri.path
        // Passed to attemptDownload and later read by the fallback path and by finalizeDownload.
        val mw = Ref.ObjectRef<Any?>()
        return try {
            val directDownloadSuccess = withContext(dispatcher) { attemptDownload(uri, mw) }
            if (directDownloadSuccess) {
                markFileCompleted(key)
                uri
            } else {
                // With no partial file, the IOException reaches the generic catch and is recorded
                // as an error.
                val partial = mw.partial ?: throw IOException("no partial file")
                requestRequiredTerms(partial, gatherPythonAddresses)
                // The rename happens only while isActive still holds; otherwise the result is null
                // and no error is recorded.
                val completed = withContext(dispatcher) { isActive() && partial.renameTo(uri) }
                if (completed) {
                    markFileCompleted(key)
                    uri
                } else {
                    null
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation cancels the Deferred instead of being recorded as a
            // download error.
            throw e
        } catch (e: Exception) {
            // Errors are logged and stored only while the download is still wanted.
            if (isActive()) {
                Log.w("MoodleFileDownloads", "file not downloaded: ${e.format()}")
                recordError(key, e)
            }
            null
        } finally {
            // NonCancellable lets the cleanup run even when the job is being cancelled.
            withContext(NonCancellable + dispatcher) { finalizeDownload(mw, uri) }
        }
    }

    private fun markFileCompleted(key: String) =
        state.update { f ->
            f.copy(files = f.files + key, errors = f.errors - key)
        }

    private fun recordError(key: String, e: Exception) =
        state.update { f -> f.copy(errors = f.errors + (key to e)) }

    companion object {
        /**
         * Progress wins over completion, and completion wins over an error: a key in both progress
         * and files gives DownloadProgress. A null uri gives DownloadNone.
         */
        fun downloadState(uri: File?, v: ForumState): DownloadState =
            uri?.let { file ->
                val key = file.path
                when {
                    key in v.progress -> DownloadProgress(v.progress.getValue(key))
                    key in v.files -> DownloadedFile(file)
                    key in v.errors -> DownloadError(v.errors.getValue(key))
                    else -> DownloadNone
                }
            } ?: DownloadNone
    }
}
