package org.landevia.app.tigerduck.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends requests for a school host to the base URL its setting names (see SchoolHosts), so a run
 * or a test can point the hard-coded school addresses (stuinfosys, cour01, i.landevia, Moodle...)
 * at stand-ins. Requests for hosts without a setting pass unchanged.
 */
class SchoolHostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val rewritten = SchoolHosts.rewrite(url)
        if (rewritten == url) return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(rewritten.toHttpUrl()).build())
    }
}
