/*
 * Downloads a Moodle response body into the target file as a suspend step. The body is fetched
 * through MoodleRequests with a CallTracker that shares the cancelled flag and error reference.
 * Before any bytes are copied, the response is checked for web service errors, a non-200 status, a
 * mismatched content type and, in strict mode, HTML. The copy loop then enforces maxSize and
 * reports progress.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

import org.landevia.app.tigerduck.network.MoodleWebserviceError
import kotlinx.coroutines.CoroutineScope

class FileDownloadLambda(
    private val maxSize: Long,
    private val onProgress: Function2<Long, Long, Unit>,
    private val client: MoodleRepository,
    private val request: uz7,
    private val target: File,
    private val expectedType: String?,
    private val cancelled: AtomicBoolean,
    private val errorRef: AtomicReference<Throwable>,
    private val strictType: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = MoodleRequests.fetchBody(
            client.session.connection.siteApi,
            request,
            CallTracker(errorRef, cancelled, 27.toByte()),
        )
        response.use {
            val body = response.body
            val contentType = body.contentType()?.toString() ?: response.header("Content-Type")
            // A missing type is handled like JSON, so a service error without a Content-Type is
            // still caught. peekBody reads at most 64 KiB without consuming the source, so the
            // body stays available for the copy below.
            if (MoodleRequests.normalizeContentType(contentType) == "application/json" || contentType == null) {
                val error = MoodleWebserviceError.parse(response.peekBody(65536L).string())
                if (error != null) throw error
            }
            val code = response.code
            if (code != 200) throw MoodleWebserviceError.HttpStatus(code)
            val expected = MoodleRequests.normalizeContentType(expectedType)
            if (expected != null) {
                val actual = MoodleRequests.normalizeContentType(contentType)
                if (actual != expected) {
                    throw MoodleWebserviceError.MalformedResponse(actual ?: "")
                }
            }
            // This applies only when no expected type was given, because a given type was already
            // matched exactly above.
            if (strictType && expectedType == null && MoodleRepository.HTML_CONTENT_TYPES.contains(MoodleRequests.normalizeContentType(contentType))) {
                throw MoodleWebserviceError.MalformedResponse(MoodleRequests.normalizeContentType(contentType) ?: "")
            }
            // When the length is unknown it is -1, which passes this check, so the loop below
            // still caps the bytes actually read.
            val length = body.contentLength()
            if (length > maxSize) throw MoodleWebserviceError.MalformedResponse("larger than listed")
            val source = body.source()
            FileOutputStream(target).use { stream ->
                val buffer = ByteArray(65536)
                var total = 0L
                while (true) {
                    // This is checked before every read, so a cancelled coroutine stops the copy
                    // between chunks.
                    coroutineContext.ensureActive()
                    val read = source.read(buffer)
                    if (read < 0) break
                    total += read.toLong()
                    // The size is checked before writing, so no chunk that passes maxSize reaches
                    // the file. For example, with maxSize 100000 and two reads of 65536 bytes, the
                    // second read brings total to 131072 and throws.
                    if (total > maxSize) throw MoodleWebserviceError.MalformedResponse("larger than listed")
                    stream.write(buffer, 0, read)
                    onProgress.invoke(total, length)
                }
            }
        }
    }

}
