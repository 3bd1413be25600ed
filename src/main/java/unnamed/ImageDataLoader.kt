/*
 * Resolves an image source string into an InlineImage holding raw bytes. Data URIs with a base64
 * payload are decoded locally, and other strings are parsed as HTTP URLs and downloaded through
 * OkHttp only when remote inlining is allowed. A download is accepted only with a successful
 * status, a MIME type in the fixed set, and a 5 MiB cap checked both on the declared length and
 * while streaming.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.Base64
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.CoroutineDispatcher

class ImageDataLoader(
    private val httpClient: OkHttpClient,
    private val options: MailFileStore,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Downloads [request] when the response is successful, has a supported image type
     * and stays within the size limit; returns null otherwise.
     */
    suspend fun loadBytes(request: HttpUrl): ByteArray? {
        return try {
            // use closes the response on every exit, including the early null returns inside the
            // block.
            httpClient.newCall(Request.Builder().url(request).build()).await().use { httpResponse ->
                val body = httpResponse.body
                // contentLength() is -1 when unknown, which passes this check; the streaming loop
                // below still enforces the cap.
                val withinLimit = body.contentLength() <= MAX_INLINE_BYTES
                if (!httpResponse.isSuccessful) return null
                val contentType = body.contentType()?.let { "${it.type}/${it.subtype}".lowercase() }
                if (contentType == null || contentType !in supportedMimeTypes || !withinLimit) return null

                // Cap the body while streaming; the declared length may be missing or wrong.
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(64 * 1024)
                val stream = body.source().inputStream()
                while (true) {
                    // Checks cancellation between reads, so an abandoned download stops with
                    // CancellationException, which the IOException handler does not catch.
                    coroutineContext.ensureActive()
                    val read = stream.read(buffer)
                    if (read < 0) break
                    // Example: with 5,200,000 bytes buffered and a 65,536-byte read, the total
                    // 5,265,536 exceeds 5,242,880, so the partial data is dropped.
                    if (out.size() + read > MAX_INLINE_BYTES) return null
                    out.write(buffer, 0, read)
                }
                out.toByteArray()
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Resolves an image source to inline bytes. `data:` URIs with a `;base64` payload are
     * always decoded; other sources are fetched over HTTP only when [inlineRemoteImages] is set.
     * Returns null when nothing could be loaded.
     */
    suspend fun resolveDataSource(src: String, inlineRemoteImages: Boolean): Any? {
        // Data URIs are decoded even when remote inlining is off; the file name stays null because
        // the URI carries none.
        decodeDataUri(src)?.let { return InlineImage(it, null) }
        if (!inlineRemoteImages) return null

        val url = src.trim().toHttpUrlOrNull() ?: return null
        val bytes = loadBytes(url) ?: return null
        val fileName = url.pathSegments.lastOrNull()?.takeIf { it.isNotBlank() }
        return InlineImage(bytes, fileName)
    }

    private fun decodeDataUri(src: String): ByteArray? {
        val commaIndex = src.indexOf(',')
        // indexOf finds the first comma, which separates metadata from payload, so any later
        // commas stay in the payload.
        if (!DataUri.pattern.matches(src) || commaIndex < 0) return null

        val metadata = src.substring(0, commaIndex).lowercase()
        if (!metadata.endsWith(";base64")) return null
        return runCatching {
            val rawPayload = src.substring(commaIndex + 1)
            val payload = if ('%' in rawPayload) {
                runCatching {
                    // Pluses are escaped first so URLDecoder keeps them as base64 characters
                    // instead of turning them into spaces; if decoding fails, the raw payload is
                    // used.
                    URLDecoder.decode(rawPayload.replace("+", "%2B"), "UTF-8")
                }.getOrDefault(rawPayload)
            } else {
                rawPayload
            }
            // The MIME decoder skips line breaks and other characters outside the base64 alphabet;
            // any remaining decoding error yields null through runCatching.
            Base64.getMimeDecoder().decode(payload)
        }.getOrNull()
    }

    companion object {
        private const val MAX_INLINE_BYTES = 5L * 1024 * 1024

        /**
         * Extra type strings are accepted on top of each Preview2 mimeType; matching uses the
         * lowercased type/subtype without parameters.
         */
        val supportedMimeTypes = Preview2.entries
            .map { it.mimeType }
            .toSet() + listOf(
                "image/jpg",
                "image/pjpeg",
                "image/x-bmp",
                "image/x-ms-bmp",
                "image/heic-sequence",
                "image/heif-sequence",
            )
    }
}
