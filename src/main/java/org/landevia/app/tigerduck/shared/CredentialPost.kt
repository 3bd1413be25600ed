package org.landevia.app.tigerduck.shared

import unnamed.HttpClientWrapper as d36
import okhttp3.RequestBody as e47
import unnamed.ParsedUrl as eu3
import unnamed.Copyable as gu0
import unnamed.HttpResponse as m57
import okio.BufferedSink as op0
import unnamed.HttpCall as wy6
import unnamed.HttpRequest as x37
import unnamed.libext.a
import unnamed.libext.b
import unnamed.libext.c
import unnamed.libext.d
import unnamed.libext.f
import unnamed.libext.i
import unnamed.libext.j
import unnamed.libext.p
import unnamed.libext.w
import unnamed.libext.F
import unnamed.libext.T0
import unnamed.libext.Y
import unnamed.libext.I0

/** Number of redirects a credential POST may follow before the chain counts as broken. */
internal const val MAX_FORM_REDIRECTS = 3

/** Redirect codes that are followed as a plain GET, and only to an HTTPS school target. */
internal val FOLLOWED_AS_GET = setOf(301, 302, 303)

/** Redirect codes that are followed by re-sending the same request, when the target is allowed. */
internal val FOLLOWED_WITH_FORM = setOf(307, 308)

/**
 * Executes [request] through a copy of [client] whose redirects are handled here,
 * one hop at a time. Returns the first non-redirect response, the response of a
 * followed 301/302/303 GET, or null for a redirect without a usable `Location`,
 * one that may not be followed, or a chain longer than [MAX_FORM_REDIRECTS].
 *
 * [shouldFollow] decides whether a 307/308 may re-send the request to its target.
 * Unless [writeable] is set, the request body is made one-shot before sending.
 * [execute] performs one call and returns its response.
 */
internal fun executeCredentialPost(
    client: d36,
    request: x37,
    shouldFollow: (eu3) -> Boolean = { false },
    writeable: Boolean = false,
    execute: (gu0) -> m57 = { (it as wy6).f() },
): m57? {
    val configured =
        client.b().apply {
            i = false
            j = false
            f = writeable
        }.let(::d36)
    // Only a writeable body may be re-sent on a 307/308; otherwise it is made one-shot first.
    var current = if (writeable) request else request.sentOnce()
    // One first send plus up to MAX_FORM_REDIRECTS hops: with 3, at most 4 calls.
    repeat(MAX_FORM_REDIRECTS + 1) { attempt ->
        val response = execute(configured.a(current))
        val redirected = response.T0
        val status = response.Y
        // The request that produced this response; the redirect resolves against its URL.
        val sentRequest = response.p
        // A non-redirect response is returned still open, and the caller must close it.
        if (!redirected) return response
        current =
            response.use {
                if (attempt == MAX_FORM_REDIRECTS) return null
                val location = response.I0.c("Location") ?: return null
                // Null for a malformed or unsupported location, which ends the chain.
                val target = sentRequest.a.j(location) ?: return null
                // 301/302/303 are followed only to a school target; any other target falls
                // through to the check below.
                if (status in FOLLOWED_AS_GET && CredentialPost.INSTANCE.isSchoolTarget(target)) {
                    // Fetched as a GET through the caller's own client.
                    val getRequest = x37(sentRequest.a().apply {
                        p = target
                        w()
                    })
                    // This GET ends the chain, and its response is returned even if it is itself a
                    // redirect.
                    return execute(wy6(client, getRequest))
                }
                // Other redirect codes, and 307/308 targets that shouldFollow rejects, end the
                // chain with null.
                if (status !in FOLLOWED_WITH_FORM || !shouldFollow(target)) {
                    return null
                }
                // 307/308 keep the method and body of the request that was just sent.
                x37(sentRequest.a().apply { p = target })
            }
    }
    // Redirect limit reached without a terminal response.
    return null
}

/** Wraps the body of [this] so it is marked one-shot and never sent a second time. */
internal fun x37.sentOnce(): x37 {
    // Without a body there is nothing to guard.
    val body = d ?: return this
    // A body that is already one-shot is returned unchanged rather than wrapped again.
    if (body.isOneShot()) return this
    return x37(a().apply {
        F(b, object : e47() {
            override fun contentLength() = body.contentLength()
            override fun contentType() = body.contentType()
            override fun isOneShot() = true
            override fun writeTo(op: op0) {
                body.writeTo(op)
            }
        })
    })
}
