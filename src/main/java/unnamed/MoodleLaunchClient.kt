package unnamed

import android.util.Base64
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.internal.delimiterOffset
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.SsoClient
import org.landevia.app.tigerduck.network.SsoLoginError
import org.landevia.app.tigerduck.network.login

/**
 * The Moodle site as the mobile launch (MoodleTokenLaunch) reaches it: the site's address, the
 * school web session's client, and the launch request that ends in the site's
 * `moodlemobile://token=<base64 of siteid:::token[:::privatetoken]>` address.
 */
class MoodleLaunchClient(
    @JvmField val siteUrl: ParsedUrl,
    client: () -> HttpClientWrapper,
) {
    /** The session client, made on first use. */
    @JvmField val httpClient = LazyClient(client)

    /**
     * Follows the launch from [location] (where [target], the launch address, sent the app). When
     * the site first sends it to the SSO, signs [username] in there on the way to the site (through
     * [session]; the launch itself would end the sign-in on its app address, which the SSO client
     * does not follow) and asks the launch again; at most [maxHops] answers are followed, each to
     * an address [hopCheck] lets through.
     */
    suspend fun requestToken(
        httpClient: HttpClientWrapper,
        location: String,
        target: ParsedUrl,
        username: String,
        password: String,
        session: SsoClient,
        maxHops: Int,
        hopCheck: MoodleLaunchHop,
    ): TokenTriple = withContext(Dispatchers.IO) {
        var next = location
        var signedIn = false
        repeat(maxHops) {
            if (next.startsWith("moodlemobile://")) return@withContext launchToken(next, target)
            val url = target.httpUrl.resolve(next)
            if (url == null || !hopCheck(url)) throw IOException("the Moodle launch left the school's hosts")
            if (next.isEmpty() || signedIn) throw MoodleWebserviceError.InvalidToken("the Moodle launch gave no token")
            if (!session.login(username, password, siteUrl.url)) throw MoodleWebserviceError.SsoLoginRejected(null)
            signedIn = true
            next = resolve(httpClient, target).first as String
        }
        throw IOException("too many redirects in the Moodle launch")
    }

    /** The tokens of the launch address [address], checked against the site and the passport. */
    private fun launchToken(address: String, target: ParsedUrl): TokenTriple {
        val encoded = address.substringAfter("token=", "")
        val parts = String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8).split(":::")
        val passport = target.httpUrl.queryParameter("passport") ?: ""
        val site = siteUrl.url.trimEnd('/')
        val siteId = MessageDigest.getInstance("MD5").digest((site + passport).toByteArray())
            .joinToString("") { "%02x".format(it) }
        if (parts.size < 2 || parts[0] != siteId || parts[1].isEmpty()) {
            throw MoodleWebserviceError.InvalidToken("the Moodle launch answered for another site")
        }
        return TokenTriple(parts[0], parts[1], parts.getOrNull(2)?.takeIf { it.isNotEmpty() })
    }

    companion object {
        /** The school's Moodle. */
        @JvmField val SITE = ParsedUrl("https://moodle2.landevia.edu.tw/".toHttpUrl())

        /** The launch goes to the site over https only. */
        @JvmStatic
        fun checkUrl(url: ParsedUrl) {
            require(url.scheme == "https" && url.host == SITE.host) { "not a launch address of the site: " + url.url }
        }

        /** Asks [url] once (no redirect followed): where it sends the app ("" for none), and [url]. */
        @JvmStatic
        fun resolve(httpClient: HttpClientWrapper, url: ParsedUrl): Pair<String, ParsedUrl> {
            val client = httpClient.client.newBuilder().followRedirects(false).followSslRedirects(false).build()
            return try {
                client.newCall(Request.Builder().url(url.httpUrl).get().build()).execute().use {
                    (it.header("Location") ?: "") to url
                }
            } catch (e: IOException) {
                throw SsoLoginError.NetworkError(e)
            }
        }
    }
}

/** The session client of [MoodleLaunchClient], made once, on the first [getValue]. */
class LazyClient(make: () -> HttpClientWrapper) {
    private val held by lazy(make)

    fun getValue(): HttpClientWrapper = held
}

/**
 * The hop check of the launch (kind 1): an address the launch may pass, an https page of the
 * client's site or of the SSO.
 */
class MoodleLaunchHop(private val client: MoodleLaunchClient, kind: Int) : (HttpUrl) -> Boolean {
    init {
        require(kind == 1) { "MoodleLaunchHop is kind 1, not $kind" }
    }

    override fun invoke(url: HttpUrl): Boolean =
        (url.scheme == "https" && url.host == client.siteUrl.host) || SsoUrls.isSsoUrl(url)
}

/** One byte as two lowercase hex digits (kind 10), for joining random bytes. */
class ByteFormatLambda(kind: Int) : (Byte) -> CharSequence {
    init {
        require(kind == 10) { "ByteFormatLambda is kind 10, not $kind" }
    }

    override fun invoke(value: Byte): CharSequence = "%02x".format(value)
}

/** OkHttp's path splitting, as the launch address is built. */
object LaunchPath {
    /** Where the segment of [input] from [pos] ends: at a [delimiters] char, else at [limit]. */
    fun delimiterOffset(input: String, pos: Int, delimiters: String, limit: Int): Int =
        input.delimiterOffset(delimiters, pos, limit)
}

/** Adds the segment [input] from [pos] to [limit]; then an empty one when [addTrailingSlash]. */
fun HttpUrlBuilder.pushSegment(input: String, pos: Int, limit: Int, addTrailingSlash: Boolean, alreadyEncoded: Boolean) {
    val segment = input.substring(pos, limit)
    if (alreadyEncoded) builder.addEncodedPathSegment(segment) else builder.addPathSegment(segment)
    if (addTrailingSlash) builder.addPathSegment("")
}

fun HttpUrlBuilder.addQueryParameter(name: String, value: String?): HttpUrlBuilder {
    builder.addQueryParameter(name, value)
    return this
}
