/*
 * Sends an HTTP HEAD request to the target URL with an HttpHeadResult attached as a request tag.
 * After the call it returns that object's captured value, or null when the call fails.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.CancellationException

class HttpHeadFetcher(private val client: HttpClientWrapper) : HeadProbe {
    companion object {
        val sharedFactory = LeafCertificateInterceptor()
    }

    override suspend fun sendHeadRequest(target: String): Serializable? {
        val result = HttpHeadResult()
        val builder = RequestBuilder(13)
        builder.url(target)
        builder.method("HEAD", null)
        builder.tag(HttpHeadResult::class.java, result)
        val request = HttpRequest(builder)
        return try {
            val response = CallAwait.await(HttpCall(client, request)) as HttpResponse
            response.close()
            result.captured
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
