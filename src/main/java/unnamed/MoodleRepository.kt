package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.google.gson.JsonElement
import org.landevia.app.tigerduck.network.MoodleAuthenticator
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.network.SchoolHosts
import kotlin.coroutines.Continuation

/**
 * Calls Moodle web-service functions and caches the site info of the last token.
 */
class MoodleRepository(
    siteApi: MoodleSiteApi,
    networkClient: MoodleAuthenticator
) {

    val webserviceClient = WebserviceClient(siteApi, 3)

    val authenticatorRef = AuthenticatorRef(networkClient, 27)

    /**
     * Keyed by token so a different token never gets another token's info. Volatile lets the
     * unlocked check below see values written under the lock.
     */
    @Volatile var cachedSiteInfo: Pair<String, SiteInfo>? = null

    val siteInfoMutex = Mutex()

    /** Call an arbitrary Moodle web service on the IO dispatcher. */
    suspend fun callWebservice(
        functionName: String,
        wsToken: String,
        params: List<Pair<String, String>>
    ): JsonElement = withContext(
        Dispatchers.IO,
        WebserviceRequest(this, functionName, wsToken, params, null)
    )

    /**
     * Get site info including userid and username. Cached per token.
     */
    suspend fun getSiteInfo(wsToken: String): SiteInfo {
        cachedSiteInfo?.let { cached ->
            if (cached.first == wsToken) return cached.second
        }

        // Concurrent callers with an uncached token wait here, so only the first fetches; later
        // ones find its result on the re-check.
        return siteInfoMutex.withLock {
            // Double-check after acquiring lock
            cachedSiteInfo?.let { cached ->
                if (cached.first == wsToken) return@withLock cached.second
            }

            val element = callWebservice("core_webservice_get_site_info", wsToken, emptyList())
            val siteInfo = MoodleJsonParser.parseSiteInfo(element)
            // Overwrites the previous entry; only the most recent token's info is kept.
            cachedSiteInfo = Pair(wsToken, siteInfo)
            siteInfo
        }
    }

    /**
     * Runs [block] with the stored token (or a freshly fetched one when none is stored).
     * An access-denied error is retried once with the same token; an invalid token is
     * refreshed and [block] runs again with the new one.
     */
    suspend fun <T> withTokenRetry(block: suspend (wsToken: String) -> T): T {
        val authenticator = authenticatorRef.authenticator
        // An empty stored token counts as missing and triggers a fetch.
        val wsToken = authenticator.tokenStore.readToken()?.ifEmpty { null }
            ?: authenticator.refreshToken(null)
        try {
            try {
                return block(wsToken)
            } catch (e: MoodleWebserviceError.AccessDenied) {
                // A second AccessDenied is not caught again and reaches the caller.
                return block(wsToken)
            }
        } catch (e: MoodleWebserviceError.InvalidToken) {
            // handled below by refreshing the token
        }
        // Reached only after InvalidToken from either attempt; the refreshed token gets one more
        // run, and any error from it propagates.
        return block(authenticator.refreshToken(wsToken))
    }

    companion object {
        val HTML_CONTENT_TYPES: Set<String> = setOf(
            "text/html",
            "application/xhtml+xml"
        )
    }
}

/**
 * One web-service call ([functionName] with [wsToken] and [params]) over the repository's session
 * client, on Moodle's REST endpoint as MoodleRequests builds it, the host through SchoolHosts.
 * Answers with the parsed JSON; Moodle's error answers throw the matching MoodleWebserviceError.
 */
class WebserviceRequest(
    private val repository: MoodleRepository,
    private val functionName: String,
    private val wsToken: String,
    private val params: List<Pair<String, String>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> JsonElement {
    override suspend fun invoke(scope: CoroutineScope): JsonElement {
        val built = MoodleRequests.buildRequest(functionName, wsToken, params.map { ValuePair(it.first, it.second) })
        val request = HttpRequest(built.request.newBuilder().url(SchoolHosts.rewrite(built.request.url.toString())).build())
        val body = MoodleRequests.fetchBody(repository.webserviceClient.client, request)
        return try {
            JsonParser.parseString(body)
        } catch (e: RuntimeException) {
            throw MoodleWebserviceError.MalformedResponse("$functionName answer is not JSON")
        }
    }
}
