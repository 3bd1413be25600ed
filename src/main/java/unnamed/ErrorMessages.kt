package unnamed

import android.content.res.Resources
import java.io.IOException
import org.landevia.app.tigerduck.fdroid.R

/** Texts of errors: short ones for the log, and the one shown to the user. */
object ErrorMessages {
    /** The error's class and message, e.g. "SocketTimeoutException: timeout". */
    @JvmStatic
    fun describe(error: Throwable): String =
        error.message?.let { "${error.javaClass.simpleName}: $it" } ?: error.javaClass.simpleName

    /** The message of [error] for the user: a network failure says so, others give their own message. */
    @JvmStatic
    fun describe(resources: Resources, error: Throwable?): String = when {
        error is IOException -> resources.getString(R.string.error_network_unavailable)
        error?.localizedMessage != null -> error.localizedMessage!!
        else -> resources.getString(R.string.error_invalid_server_response)
    }

    /** [describe] under the name the Java callers use. */
    @JvmStatic
    fun messageFor(error: Throwable): String = describe(error)
}
