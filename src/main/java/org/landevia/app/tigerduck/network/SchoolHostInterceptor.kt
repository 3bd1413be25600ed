package org.landevia.app.tigerduck.network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends requests for a school host to the base URL its setting names (see SchoolHosts), so a run
 * or a test can point the hard-coded school addresses (stuinfosys, cour01, i.landevia, Moodle...)
 * at stand-ins. Requests for hosts without a setting pass unchanged. The answer comes back as the
 * school host's: where it landed (after redirects) and an absolute Location are written back as
 * https://host, so the code that checks which host answered, or follows a redirect itself, sees
 * the school's addresses. OkHttp keeps cookies under the address it reached, so the client's cookie
 * jar is wrapped in [SchoolHostCookies].
 */
class SchoolHostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val rewritten = SchoolHosts.rewrite(url)
        if (rewritten == url) return chain.proceed(request)
        val response = chain.proceed(request.newBuilder().url(rewritten.toHttpUrl()).build())
        val builder = response.newBuilder()
        val landed = response.request.url.toString()
        val original = SchoolHosts.original(landed)
        if (original != landed) builder.request(response.request.newBuilder().url(original.toHttpUrl()).build())
        val location = response.header("Location")?.let { response.request.url.resolve(it)?.toString() }
        if (location != null && SchoolHosts.original(location) != location) {
            builder.header("Location", SchoolHosts.original(location))
        }
        return builder.build()
    }
}

/**
 * A cookie jar that keeps the cookies of a school host's stand-in under the school host (see
 * SchoolHosts.original), as they stand when the host itself answers, and gives them back for
 * requests to either address. Other addresses pass to [jar] unchanged.
 */
class SchoolHostCookies(private val jar: CookieJar) : CookieJar {
    override fun loadForRequest(url: HttpUrl): List<Cookie> = jar.loadForRequest(school(url))

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val school = school(url)
        jar.saveFromResponse(school, if (school.host == url.host) cookies else cookies.map {
            if (it.hostOnly) it.newBuilder().hostOnlyDomain(school.host).build() else it.newBuilder().domain(school.host).build()
        })
    }

    private fun school(url: HttpUrl): HttpUrl = SchoolHosts.original(url.toString()).toHttpUrl()
}
