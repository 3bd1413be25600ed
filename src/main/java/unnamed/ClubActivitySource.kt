package unnamed

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.landevia.app.tigerduck.clubs.ClubParser
import org.landevia.app.tigerduck.clubs.ClubsUnavailableException
import org.landevia.app.tigerduck.network.SchoolHosts

/** A club activity list as the club system answered it: the payload and the etag it came with. */
class FetchResult(@JvmField val body: String, @JvmField val etag: String?)

/**
 * Reads the club system's activity list (GET activities on the club system's host, or where its
 * host setting points) through the app's HTTP client, sending the stored payload's etag: an
 * unchanged list (304) gives null. A 503 means the club system is unavailable; any other
 * unsuccessful status, or a reply from another host, fails.
 */
class ClubActivitySource(private val http: HttpClientWrapper) {
    /** Where the list is read. */
    val url: HttpUrl = SchoolHosts.rewrite(ClubDirectorySource.DEFAULT_BASE_URL).toHttpUrl().resolve("activities")!!

    suspend fun fetch(etag: String?): FetchResult? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).get()
        // An etag stored empty (the answer had none) is not sent.
        if (!etag.isNullOrEmpty()) request.header("If-None-Match", etag)
        http.client.newCall(request.build()).execute().use { response ->
            if (!response.request.url.host.equals(url.host, ignoreCase = true)) {
                throw IOException("club answer from another host")
            }
            when {
                response.code == 304 -> null
                response.code == 503 -> throw ClubsUnavailableException("the club system is unavailable")
                !response.isSuccessful -> throw IOException("club activities request failed: HTTP ${response.code}")
                else -> FetchResult(response.body.string(), response.header("ETag"))
            }
        }
    }
}

/** Notes a club activity entry that is skipped (not an object, or missing a required field) (kind 11). */
class ClubParseLambdas(private val kind: Int) : (JsonElement) -> Unit {
    override fun invoke(entry: JsonElement) {
        Log.w("ClubActivities", "skipped a club activity entry")
    }
}

/** The reference to the activity reader ClubParser.activity, as the activity cache parses with it. */
class ActivityFunctionReference(
    private val arity: Int,
    private val receiver: ClubParser,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : (JsonObject) -> ClubActivity? {
    override fun invoke(json: JsonObject): ClubActivity? = receiver.activity(json)
}
