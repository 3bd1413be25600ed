/*
 * Loads portal pages through the helper's HTTP client and reads saved link lists from the
 * repository. fetchPage returns the body together with the host that actually served it. fetch
 * uses that host to spot a landing on the SSO host, logs in through loginApi and retries exactly
 * once.
 */
package org.landevia.app.tigerduck.network

import okhttp3.Request
import org.landevia.app.tigerduck.network.model.PortalLink
import unnamed.LoginApi
import unnamed.PortalClientHelper
import unnamed.PortalLinksRepository
import unnamed.isSsoHost

class PortalClient(
    val xsClient: PortalClientHelper,
    val loginApi: LoginApi,
    val linksRepository: PortalLinksRepository,
) {
    /**
     * Returns null when the repository holds nothing for this language and student; the "en"/"zh"
     * code must match the one PortalLinksFetcher uses when saving.
     */
    suspend fun loadLinks(studentId: String, english: Boolean): List<PortalLink>? {
        return linksRepository.load(
            if (english) "en" else "zh",
            studentId
        )?.links
    }

    @Throws(
        LandeviaPortalError.InvalidResponse::class,
        LandeviaPortalError.NotAuthenticated::class,
        LandeviaPortalError.RedirectedToSSO::class,
    )
    /**
     * Makes at most two page loads: one plain load, and one more only after a successful login.
     */
    suspend fun fetch(url: String, studentId: String, password: String): String {
        val (body, host) = fetchPage(url)
        if (!isSsoHost(host)) {
            return body
        }
        // Landing on the SSO host: log in, then load the page once more.
        if (!loginApi.check(url, studentId, password)) {
            throw LandeviaPortalError.NotAuthenticated()
        }
        val (retryBody, retryHost) = fetchPage(url)
        // A second SSO landing is thrown rather than retried, so fetch never loops.
        if (isSsoHost(retryHost)) {
            throw LandeviaPortalError.RedirectedToSSO()
        }
        return retryBody
    }

    @Throws(LandeviaPortalError.InvalidResponse::class)
    fun fetchPage(url: String): Pair<String, String> {
        val request = Request.Builder().url(url).get().build()
        // use closes the response on both the return path and the throw path.
        return xsClient.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw LandeviaPortalError.InvalidResponse()
            }
            // The host comes from response.request, so after redirects it is the host that served
            // the body. For example, a portal URL redirected to the SSO login page yields the SSO
            // host.
            Pair(response.body.string(), response.request.url.host)
        }
    }
}
