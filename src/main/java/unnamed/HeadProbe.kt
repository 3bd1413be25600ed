package unnamed

import java.io.Serializable

/**
 * A client that sends a HEAD request to a URL and gives what the probe learnt of the server (the
 * leaf certificate), null when the request failed. [HttpHeadFetcher] is the app's one.
 */
interface HeadProbe {
    suspend fun sendHeadRequest(target: String): Serializable?
}
