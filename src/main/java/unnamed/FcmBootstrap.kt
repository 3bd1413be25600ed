package unnamed

import org.landevia.app.tigerduck.fdroid.R

/**
 * Cloud push for this (F-Droid) build: there is no Firebase, so no push token is ever issued and
 * the cloud-push settings show [unavailableTitle] instead of a switch.
 */
class FcmBootstrap : SearchStore {
    /** Always false here: no push provider is bundled. */
    val isAvailable: Boolean
        get() = false

    /** The message shown where cloud push would be offered. */
    val unavailableTitle: Int
        get() = R.string.sync_fdroid_unavailable_title

    /** The current push token: none without a provider. */
    fun currentToken(): PushTokenIn? = null
}
