package unnamed

import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler

/** The composition's UriHandler (LocalUriHandler), in the shape the Java screens use: provide(handler). */
object UriHandlerLocal {
    /** LocalUriHandler provides [handler]. */
    fun provide(handler: UriHandler): ProvidedValue<UriHandler> = LocalUriHandler provides handler
}
