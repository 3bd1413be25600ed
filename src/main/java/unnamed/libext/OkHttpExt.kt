/**
 * OkHttp's client, request, response and URL members under the short names some Kotlin callers
 * use; each hands on to the wrapper layer (HttpClientWrapper, HttpRequest, HttpResponse,
 * ParsedUrl, RequestBuilder, HttpCall), which runs on the real okhttp3 types. In a package of its own,
 * so that only files importing these short names see them.
 */
package unnamed.libext

import unnamed.ClientBuilder
import unnamed.HttpCall
import unnamed.HttpClientWrapper
import unnamed.HttpRequest
import unnamed.HttpResponse
import unnamed.ParsedUrl
import unnamed.RequestBuilder
import okhttp3.Headers
import okhttp3.RequestBody

/** OkHttpClient.newBuilder. */
fun HttpClientWrapper.b(): ClientBuilder = newBuilder()

/** OkHttpClient.newCall. */
fun HttpClientWrapper.a(request: HttpRequest): HttpCall = newCall(request)

/** OkHttpClient.Builder.retryOnConnectionFailure. */
var ClientBuilder.f: Boolean
    get() = retryOnConnectionFailure
    set(value) {
        retryOnConnectionFailure = value
    }

/** OkHttpClient.Builder.followRedirects. */
var ClientBuilder.i: Boolean
    get() = followRedirects
    set(value) {
        followRedirects = value
    }

/** OkHttpClient.Builder.followSslRedirects. */
var ClientBuilder.j: Boolean
    get() = followSslRedirects
    set(value) {
        followSslRedirects = value
    }

/** Request.newBuilder. */
fun HttpRequest.a(): RequestBuilder = newBuilder()

/** Request.url. */
val HttpRequest.a: ParsedUrl
    get() = url

/** Request.method. */
val HttpRequest.b: String
    get() = method

/** Request.body. */
val HttpRequest.d: RequestBody?
    get() = body

/** Request.Builder's url, set as a parsed URL or as text. */
var RequestBuilder.p: Any?
    get() = url
    set(value) {
        url = value
    }

/** Request.Builder.get. */
fun RequestBuilder.w(): RequestBuilder = get()

/** Request.Builder.method. */
fun RequestBuilder.F(method: String, body: RequestBody?): RequestBuilder = method(method, body)

/** Call.execute. */
fun HttpCall.f(): HttpResponse = execute()

/** Response.isRedirect. */
val HttpResponse.T0: Boolean
    get() = isRedirect

/** Response.code. */
val HttpResponse.Y: Int
    get() = code

/** Response.request. */
val HttpResponse.p: HttpRequest
    get() = request

/** Response.headers. */
val HttpResponse.I0: Headers
    get() = headers

/** Headers.get. */
fun Headers.c(name: String): String? = get(name)

/** HttpUrl.resolve. */
fun ParsedUrl.j(link: String): ParsedUrl? = resolve(link)

/** HttpUrl.isHttps. */
fun ParsedUrl.f(): Boolean = isHttps()
