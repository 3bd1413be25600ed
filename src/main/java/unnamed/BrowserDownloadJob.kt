package unnamed

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one download of the in-app browser (DownloadStarter launches it in the registry's scope):
 * it follows the URL's redirects within the session's allow list (RedirectFollower, with the
 * page's cookies when the request carries them), saves the final response's body under the app's
 * files (browser_downloads/, shared through the app's FileProvider) and keeps the registry's
 * entry up to date: bytes received, then DONE with the file, FAILED, or CANCELLED.
 */
class BrowserDownloadJob(
    @JvmField val registry: JobRegistry,
    @JvmField val request: DownloadRequest,
    @JvmField val id: Long,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { download() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private fun update(block: (TaskRecord) -> TaskRecord) {
        registry.updateEntry(id) { entry -> if (entry is TaskRecord) block(entry) else entry }
    }

    private suspend fun download() {
        val context: Context = registry.transport.context
        val dir = File(context.filesDir, "browser_downloads")
        val file = freeFile(dir, request.fileName)
        val config = BrowserDownloadRequest(
            request.url,
            request.policy.allowList,
            request.policyEnabled && request.noSession,
            request.cookies,
        )
        val sink = BrowserDownloadSink { response ->
            val body = response.body ?: return@BrowserDownloadSink false
            val total = body.contentLength().takeIf { it > 0 }
            dir.mkdirs()
            var received = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        received += read
                        val done = received
                        update { if (it.status == TaskStatus.RUNNING) TaskRecord.copy(it, done, total, null, null, 103) else it }
                    }
                }
            }
            true
        }
        try {
            val finalUrl = RedirectFollower(config, registry.transport, sink).follow()
            if (finalUrl != null && file.exists()) {
                val uri = FileProvider.getUriForFile(context, SettingsStore.fileProviderAuthority(context), file)
                val size = file.length()
                update { TaskRecord(it.id, it.fileName, it.mimeType, size, it.totalBytes ?: size, TaskStatus.DONE, uri) }
            } else {
                file.delete()
                update { TaskRecord.copy(it, 0L, null, TaskStatus.FAILED, null, 95) }
            }
        } catch (e: CancellationException) {
            file.delete()
            update { TaskRecord.copy(it, 0L, null, TaskStatus.CANCELLED, null, 95) }
            throw e
        } catch (e: Exception) {
            file.delete()
            BrowserDownloadLog.warn("download failed: " + e.javaClass.simpleName)
            update { TaskRecord.copy(it, 0L, null, TaskStatus.FAILED, null, 95) }
        } finally {
            synchronized(registry.jobs) { registry.jobs.remove(id) }
        }
    }

    /** [name] in [dir], or "name (2).ext", "name (3).ext"... when a file of that name exists. */
    private fun freeFile(dir: File, name: String): File {
        var candidate = File(dir, name)
        val base = name.substringBeforeLast('.')
        val ext = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
        var n = 2
        while (candidate.exists()) {
            candidate = File(dir, "$base ($n)$ext")
            n++
        }
        return candidate
    }
}
