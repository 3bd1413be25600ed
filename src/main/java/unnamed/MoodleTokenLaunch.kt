package unnamed

import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.network.SsoClient as AuthSession
import unnamed.HttpClientWrapper as HttpClient
import unnamed.LaunchPath as PathUtils
import unnamed.MoodleLaunchClient as MoodleClient
import unnamed.MoodleLaunchHop as MoodleLambda
import unnamed.ParsedUrl as WebUrl

/**
 * The Moodle mobile launch of a sign-in: asks the site's admin/tool/mobile/launch.php for the
 * moodle_mobile_app service with a fresh passport, passes the SSO with the student's id and
 * password where the site sends it there, and gives the web-service token the launch hands back
 * (a TokenTriple: the site's signature, the token and the private token).
 */
class MoodleTokenLaunch(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
                val client = arg0 as MoodleClient
                var o3: Any?
                    // Sixteen fresh random bytes are joined with no separator into the passport
                    // value, so it differs on every call.
                    val bytes = ByteArray(16)
                    SecureRandom().nextBytes(bytes)
                    val passport = ArrayUtils.joinToString(bytes, "", ByteFormatLambda(10), 30)
                    val builder = client.siteUrl.newBuilder()
                    var i = 0
                    do {
                        // The path is split at each slash into segments. The loop walks the 28
                        // characters of the path, and the last segment ends at offset 28 with no
                        // delimiter after it.
                        val d = PathUtils.delimiterOffset("admin/tool/mobile/launch.php", i, "/\\", 28)
                        builder.pushSegment("admin/tool/mobile/launch.php", i, d, d < 28, false)
                        i = d + 1
                    } while (i <= 28)
                    builder.addQueryParameter("service", "moodle_mobile_app")
                    builder.addQueryParameter("passport", passport)
                    builder.addQueryParameter("urlscheme", "moodlemobile")
                    val launchUrl = builder.build()
                    MoodleClient.checkUrl(launchUrl)
                    val resolved = MoodleClient.resolve(client.httpClient.getValue() as HttpClient, launchUrl)
                    val location = resolved.first as String
                    val target = resolved.second as WebUrl
                    val httpClient = client.httpClient.getValue() as HttpClient
                    val username = arg1 as String
                    val password = arg2 as String
                    val session = arg3 as AuthSession
                    val callback = MoodleLambda(client, 1)
                    o3 = client.requestToken(httpClient, location, target, username, password, session, 6, callback)
                // The token request result is returned as is.
                return o3
    }
}
