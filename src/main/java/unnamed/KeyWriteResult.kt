package unnamed

import java.io.Closeable

/**
 * The outcome of a keyed write's call once run (the course-key coordinator's writes): its
 * response, closed with it, and whether the backend took the write (a 2xx answer).
 */
class KeyWriteResult(@JvmField val response: HttpResponse) : Closeable {
    val succeeded: Boolean
        get() = response.successful

    override fun close() = response.close()
}
