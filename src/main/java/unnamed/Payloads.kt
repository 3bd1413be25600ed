/** OkHttp's String.toRequestBody under the holder name its callers use: a request body of the text. */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Payloads {
    fun create(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
