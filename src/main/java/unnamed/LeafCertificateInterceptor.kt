package unnamed

import java.security.cert.X509Certificate
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The probe client's network interceptor (HttpHeadFetcher's shared one): for a request tagged with
 * an [HttpHeadResult], it records the leaf certificate of the connection the request went over.
 */
class LeafCertificateInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        request.tag(HttpHeadResult::class.java)?.let { result ->
            result.captured = chain.connection()?.handshake()?.peerCertificates?.firstOrNull() as? X509Certificate
        }
        return chain.proceed(request)
    }
}
