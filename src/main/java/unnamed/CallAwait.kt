/**
 * Awaits an OkHttp call from a coroutine: the call is enqueued on the client's dispatcher and is
 * cancelled when the coroutine is.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            // A response that arrives after cancellation is closed instead of leaking.
            continuation.resume(response) { _, value, _ -> value.close() }
        }

        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }
    })
}

/** The same wait for the wrapper layer's HttpCall, as its callers name it. */
object CallAwait {
    suspend fun await(call: HttpCall): HttpResponse = HttpResponse(call.call.await())
}
