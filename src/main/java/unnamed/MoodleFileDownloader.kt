/*
 * Downloads one Moodle file to a local path. The token from the site info is folded into the
 * file's download URL, and the reported MIME type is cleaned. A scoped job then gets the URL, size
 * limit, type and two shared atomics for its outcome.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile
import org.landevia.app.tigerduck.network.MoodleClient

class MoodleFileDownloader(
    private val moodleFile: MoodleFile,
    private val moodleClient: MoodleClient,
    private val destFile: File,
    private val maxBytes: Long,
    private val contentTypeProvider: (String) -> String?,
) {
    suspend fun download(baseUrl: String) {
        val api = moodleClient.moodleRepository
        val fileUrl = moodleFile.url
        val siteInfo = api.getSiteInfo(baseUrl)
        val token = siteInfo.token
        // A null URL stops the call with MalformedResponse before any download starts.
        val url = SetMerger.fileDownloadUrl(fileUrl, token, baseUrl)
            ?: throw MoodleWebserviceError.MalformedResponse("not a Moodle file")
        val html = WebFileTypes.HtmlExtensions
        val rawMime = moodleFile.mimeType
        // A blank type or one whose base type is "document/unknown" counts as no type.
        val cleanMime = rawMime?.trim()?.takeIf {
            // substringBefore(';', it) gives the whole string when there is no ';', so both
            // "document/unknown" and "Document/Unknown; q=1" are dropped.
            it.isNotEmpty() &&
                !it.substringBefore(';', it).trim().equals("document/unknown", ignoreCase = true)
        }
        // Probing is asked for only when no usable type remains and the lowercased extension is
        // not an HTML one; a name without a dot gives an empty extension.
        val shouldProbe = cleanMime == null && moodleFile.name
            .substringAfterLast('.', "")
            .lowercase() !in html
        val fileContentType = { contentTypeProvider(moodleFile.name) }
        val failure = AtomicReference<Throwable>()
        val finished = AtomicBoolean(false)
        CoroutineHelpers.runScoped(
            FourCC7(
                fileSizeBytes = maxBytes,
                contentTypeProvider = fileContentType,
                repository = api,
                url = url,
                destFile = destFile,
                mimeType = cleanMime,
                finished = finished,
                failure = failure,
                shouldProbe = shouldProbe,
            ),
        )
    }
}
