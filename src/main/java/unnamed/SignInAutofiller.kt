package unnamed

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.LeafCertificateFetch as ActionDispatcher4
import android.webkit.WebView as BrowserWebView
import unnamed.BrowserSignInGate as LambdaDispatch
import unnamed.SignInSites as SiteRules
import android.webkit.WebView as CameraStreamMap

internal class SignInAutofiller(
    private val isLoggedIn: () -> Boolean,
    private val usernameProvider: () -> String?,
    private val passwordProvider: () -> String?,
    private val isPageReady: LambdaDispatch,
    private val schoolIdProvider: () -> Int,
    private val siteScope: ActionDispatcher4,
) {

    // Per host: the school id and the encoded certificate of the last
    // successful verification. Kept in memory only.
    private val certificateCache = LinkedHashMap<String, Pair<Int, ByteArray>>()

    companion object {
        // The certificate's encoded form, or null if it cannot be encoded.
        fun encodeCertificate(certificate: X509Certificate): ByteArray? = runCatching {
            certificate.encoded
        }.getOrNull()
    }

    // Fetches the origin's certificate within five seconds and compares its
    // encoded form with the expected one. A match is remembered for the host
    // together with the school id; anything else clears the host's entry.
    suspend fun verifyCertificate(
        origin: Origin,
        expectedCertificate: ByteArray,
        schoolId: Int?,
    ): Boolean {
        val certificate = try {
            withTimeoutOrNull(5_000) {
                probeCertificate(origin)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val verified = certificate?.let { encodeCertificate(it) }
            ?.contentEquals(expectedCertificate) == true
        synchronized(certificateCache) {
            if (verified && schoolId != null) {
                // A null school id never caches. A failed or timed-out probe drops the host's
                // entry, so the next sign-in probes again.
                certificateCache[origin.host] = schoolId to expectedCertificate
            } else {
                certificateCache.remove(origin.host)
            }
        }
        return verified
    }

    // The leaf certificate the origin's server presents to the probe client, or null when the
    // probe failed.
    private suspend fun probeCertificate(origin: Origin): X509Certificate? =
        siteScope("https://${origin.host}/") as X509Certificate?

    // Marks the site's sign-in form with the username, then injects the
    // password and token only once the page's certificate has been verified.
    suspend fun autofillSignIn(
        url: String,
        expectedSchoolId: Int?,
        tab: CameraStreamMap,
    ) {
        val extras = SiteRules.toOrigin(url)?.let { origin ->
            SiteRules.rules.firstOrNull { origin.host in it.hosts }
                ?.credentials?.get(origin.key)
        } ?: return
        val origin = SiteRules.toOrigin(url) ?: return
        if (!matchesSchoolId(expectedSchoolId)) return
        val username = (usernameProvider() as String?)?.takeUnless { it.isBlank() } ?: return
        val markScript =
            AutoFillScripts.buildAutoFillScript(origin, extras, username, "", SiteSignInMarkScript())
        val cache = suspendCancellableCoroutine<String?> { continuation ->
            (tab.webView as BrowserWebView).evaluateJavascript(markScript) { continuation.resume(it) }
        }
        // evaluateJavascript hands back the script result JSON-encoded, so a string result arrives
        // with its quotes.
        if (cache == "\"failed\"") {
            Log.w("BrowserSiteSignIn", "a school site's sign-in form was not marked")
        }
        if (extras.selector == null) return
        val signIn = cache
            ?.let(::parseSignIn) ?: return
        val token = signIn.token ?: return
        // The href reported by the page must equal the tab's current URL exactly, not just share
        // its origin.
        if (signIn.url != (tab.webView as BrowserWebView).url) return
        if (SiteRules.toOrigin(signIn.url) != origin) return
        val pageCertificate = (tab.webView as BrowserWebView).certificate?.x509Certificate ?: return
        val scriptPath = encodeCertificate(pageCertificate) ?: return
        // Skip the probe when this host was verified before with the same
        // school id and certificate.
        val skipProbe = synchronized(certificateCache) {
            certificateCache[origin.host]?.let { (cachedSchoolId, cachedCertificate) ->
                cachedSchoolId == expectedSchoolId && cachedCertificate.contentEquals(scriptPath)
            } == true
        }
        // A cache hit skips the network probe. Otherwise the probe must match the certificate the
        // page itself presented.
        if (!skipProbe && !verifyCertificate(origin, scriptPath, expectedSchoolId)) return
        // The page may have changed while verifying: origin, certificate and
        // school id must still match before the password goes in.
        if (
            (tab.webView as BrowserWebView).url?.let(SiteRules::toOrigin) != origin ||
            (tab.webView as BrowserWebView).certificate?.x509Certificate?.let { encodeCertificate(it) }
                ?.contentEquals(scriptPath) != true
        ) return
        // Settings can change during the suspensions above, so login state and school id are
        // checked again.
        if (!matchesSchoolId(expectedSchoolId)) return
        // Unlike the username, a whitespace-only password is still filled. Only an empty one stops
        // here.
        val password = (passwordProvider() as String?)?.takeIf(String::isNotEmpty) ?: return
        val fillScript = AutoFillScripts.buildAutoFillScript(origin, extras, username,
            "  const password = ${AutoFillScripts.escapeJs(password)}, " +
                "token = ${AutoFillScripts.escapeJs(token)};\n",
            SiteSignInFillScript(),
        )
        val passwordCache = suspendCancellableCoroutine<String?> { continuation ->
            (tab.webView as BrowserWebView).evaluateJavascript(fillScript) { continuation.resume(it) }
        }
        if (passwordCache == "\"failed\"") {
            Log.w("BrowserSiteSignIn", "a school site's sign-in form was not filled")
        }
    }

    private fun parseSignIn(json: String): SignInPayload? = runCatching {
        // This return leaves parseSignIn directly. A non-object result, such as a bare string,
        // gives null.
        val value = JsonParser.parseString(json) as? JsonObject ?: return null
        val fromHistory = (value["href"] as? JsonPrimitive)?.takeIf { it.isString }?.asString
            ?: return null
        val rateLimit = (value["token"] as? JsonPrimitive)?.takeIf { it.isString }?.asString
        SignInPayload(
            token = rateLimit?.takeIf { AutoFillScripts.HEX32_PATTERN.matches(it) },
            url = fromHistory,
        )
    }.getOrNull()

    /**
     * A null expected id never matches.
     */
    fun matchesSchoolId(expectedId: Int?): Boolean =
        expectedId != null &&
            isPageReady() as Boolean &&
            (schoolIdProvider() as Number).toInt() == expectedId &&
            isLoggedIn() as Boolean
}
