package unnamed

import android.content.res.Resources
import org.landevia.app.tigerduck.fdroid.R

// Shows the "network unavailable" message for every collected value.
class Loader(
    private val host: SignInLoader,
    private val resources: Resources
) : ds3 {

    /**
     * The Unit value carries no data; each call shows the message once.
     */
    override suspend fun d(unit: Any?): Any? {
        val message = resources
            .getString(R.string.error_network_unavailable)
        host.showMessage(message)
        return Unit
    }
}
