package unnamed

import java.security.cert.X509Certificate

/**
 * What a HEAD probe learns about the server it reached: the leaf certificate the TLS handshake
 * presented. [HttpHeadFetcher] attaches one to its request as a tag, and
 * [LeafCertificateInterceptor] fills it while the connection is open.
 */
class HttpHeadResult {
    @Volatile
    var captured: X509Certificate? = null
}
