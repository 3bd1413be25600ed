package unnamed

import okhttp3.Request
import okhttp3.Response
import org.landevia.app.tigerduck.shared.CredentialPost

/**
 * Sends a credential post once, without letting the client follow redirects on its own: a
 * 301/302/303 to an https school page is followed as a GET through this client; any other
 * redirect (or one without a usable Location) gives null. The post itself only goes to a school
 * target.
 */
fun HttpClientWrapper.executeOrNull(request: Request): Response? {
    if (!CredentialPost.INSTANCE.isSchoolTarget(ParsedUrl(request.url))) return null
    val once = client.newBuilder()
        .followRedirects(false)
        .followSslRedirects(false)
        .retryOnConnectionFailure(false)
        .build()
    val response = once.newCall(request).execute()
    if (!response.isRedirect) return response
    response.use {
        val location = it.header("Location") ?: return null
        val target = it.request.url.resolve(location) ?: return null
        if (it.code !in FOLLOWED_AS_GET || !target.isHttps) return null
        if (!CredentialPost.INSTANCE.isSchoolTarget(ParsedUrl(target))) return null
        return client.newCall(it.request.newBuilder().url(target).get().build()).execute()
    }
}

/** Redirects of a credential post that are followed, as a GET. */
private val FOLLOWED_AS_GET = setOf(301, 302, 303)
