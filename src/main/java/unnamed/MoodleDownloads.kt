@file:JvmName("MoodleDownloads")

package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext

/*
 * The download step of DownloadController's tasks (DownloadTask, DownloadAndOpenTask): a Moodle
 * file of a course page into the app's storage, and the open that follows while the request is
 * still current.
 */

/** Falls back to 100 MiB when the file's size is unknown. */
private const val UNKNOWN_SIZE_LIMIT = 104857600L

/**
 * Downloads [attachment] to where the course [page] keeps it (ChatScreenState.fileFor), through
 * the page's Moodle client, and gives the downloaded file; a file downloaded before is taken as it
 * is while Moodle gives it the time modified it had then (kept as the copy's own time modified).
 * The download is registered under its path while it runs (so CancelAction can cancel it) and
 * its progress, completion or error go to the downloads' state. Null without a place to download
 * to, or when the download failed (the error is logged and kept in the state).
 */
suspend fun downloadAttachment(page: ChatScreenState, attachment: Attachment): File? {
    val target = page.fileFor(attachment) ?: return null
    val registry = page.downloads ?: return null
    val path = target.path
    val version = attachment.file.modified?.takeIf { it > 0L }?.let { it * 1000L }
    if (withContext(Dispatchers.IO) { target.isFile && (version == null || target.lastModified() == version) }) {
        registry.update { DownloadsState(it.inProgress, it.files + path, it.errors - path) }
        return target
    }
    val job = currentCoroutineContext()[Job]
    synchronized(registry.jobs) { if (job != null) registry.jobs[path] = job }
    registry.update { DownloadsState(it.inProgress + (path to 0f), it.files, it.errors - path) }
    // The bytes go to a partial file of this download first, so a broken download never stands
    // under the name and two downloads of one file do not write into each other.
    var partial: File? = null
    return try {
        val part = withContext(Dispatchers.IO) {
            target.parentFile?.mkdirs()
            File.createTempFile(".download", ".part", target.parentFile)
        }
        partial = part
        val file = attachment.file
        val limit = if (file.size > 0L) file.size else UNKNOWN_SIZE_LIMIT
        page.client.downloader.download(file, part, limit) { fraction ->
            registry.update { if (path in it.inProgress) DownloadsState(it.inProgress + (path to fraction), it.files, it.errors) else it }
        }
        val saved = withContext(Dispatchers.IO) { part.renameTo(target).also { if (it && version != null) target.setLastModified(version) } }
        if (!saved) throw IOException("not saved: " + target.name)
        registry.update { DownloadsState(it.inProgress - path, it.files + path, it.errors) }
        target
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("MoodleFileDownloads", "file not downloaded: " + ThrowableMessage.describe(e))
        registry.update { DownloadsState(it.inProgress - path, it.files, it.errors + (path to e)) }
        null
    } finally {
        partial?.delete()
        synchronized(registry.jobs) { if (registry.jobs[path] === job) registry.jobs.remove(path) }
        registry.update { if (path in it.inProgress) DownloadsState(it.inProgress - path, it.files, it.errors) else it }
    }
}

/** Sets the downloads' state to what [change] makes of it, retrying while another change comes between. */
private inline fun DownloadRegistry.update(change: (DownloadsState) -> DownloadsState) {
    while (true) {
        val current = state.value
        if (state.compareAndSet(current, change(current))) return
    }
}

/**
 * Downloads [attachment] as [downloadAttachment] does and, when the download gave a file and
 * [isCurrent] still holds, hands the file to [open].
 */
suspend fun downloadAndOpen(page: ChatScreenState, attachment: Attachment, isCurrent: () -> Boolean, open: (File) -> Unit) {
    val file = downloadAttachment(page, attachment) ?: return
    if (isCurrent()) open(file)
}
