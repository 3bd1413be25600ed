package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound reference `leafClient::leaf` (an [HttpHeadFetcher]) that the container hands the sign-in autofiller (kind 5
 * of the merged ActionDispatcher4): invoked with a URL, it sends the probe client's HEAD request
 * there and gives the leaf certificate the server presented, or null when the probe failed.
 */
class LeafCertificateFetch(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), suspend (String) -> Any? {
    init {
        require(kind.toInt() == 5) { "LeafCertificateFetch is kind 5, not $kind" }
    }

    override suspend fun invoke(url: String): Any? = (boundReceiver as HeadProbe).sendHeadRequest(url)
}
