package unnamed

import com.google.gson.Gson
import okhttp3.Request

/**
 * Fetches one JSON document of type [type] over [client], conditionally when an ETag of the stored
 * copy is known, and decodes it with Gson.
 */
class JsonFetcher<T>(private val type: Class<T>, private val client: HttpClientWrapper) {
    private val gson = Gson()

    /** What one fetch gave: [notModified] for a 304, else the [payload] text, its decoded [value] and its [etag]. */
    class Fetched<T>(val notModified: Boolean, val payload: String?, val value: T?, val etag: String?)

    /**
     * GETs [url] (with `If-None-Match: etag` when [etag] is given). Returns null for a status other
     * than success or 304; throws on a network failure or a body that doesn't decode.
     */
    fun fetch(url: String, etag: String?): Fetched<T>? {
        val builder = Request.Builder().url(url).get().header("Accept", "application/json")
        if (etag != null) builder.header("If-None-Match", etag)
        client.client.newCall(builder.build()).execute().use { response ->
            if (response.code == 304) return Fetched(true, null, null, etag)
            if (!response.isSuccessful) return null
            val payload = response.body.string()
            val value = decode(payload) ?: throw IllegalStateException("empty ${type.simpleName} document")
            return Fetched(false, payload, value, response.header("ETag"))
        }
    }

    /** [payload] decoded as [type]; null for an empty document. */
    fun decode(payload: String): T? = gson.fromJson(payload, type)
}
