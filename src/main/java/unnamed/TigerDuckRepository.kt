package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * What the outbox's backend writes need (HolidayNotifyLambda and the other senders): the push
 * switch, the settings-document client for the configured backend, the signed-in access token,
 * the writer and the 401 hook.
 */
class TigerDuckRepository(
    private val prefs: AppPreferences,
    private val authSession: AuthSession2,
    val http: HttpClientWrapper,
) {
    /** The sync switches, read fresh on every write. */
    val settings: PushSettings = PushSettings(prefs)

    val clientFactory: SettingsDocumentClients = SettingsDocumentClients(http.client)

    /** The backend the settings point at. */
    val config: BackendConfig = BackendConfig(prefs)

    val writer: SettingsWriter = SettingsWriter()

    /** The outbox's senders over this repository. */
    val client: OutboxSenders = OutboxSenders(this)

    /** The bearer token of [signIn] (signing in again when it has expired). */
    val accessTokenProvider: suspend (SignIn) -> String = { signIn ->
        authSession.authHeader(signIn).removePrefix("Bearer ")
    }

    /** A 401 answer: refreshes the current sign-in's access token for the next attempt. */
    suspend fun onUnauthorized() {
        val signIn = authSession.accounts.signInState.getCurrent()
        if (signIn.isCurrent()) {
            authSession.refreshAccessToken(signIn)
        }
    }

    /** The sync switches of the settings (cloud sync on or off). */
    class PushSettings(private val prefs: AppPreferences) {
        fun snapshot(): Snapshot = Snapshot(prefs.isCloudSyncEnabled())

        /** Whether course adds go to the settings document: cloud sync on, and carrying courses. */
        fun coursesPushEnabled(): Boolean = prefs.isCloudSyncEnabled() && prefs.enabledTables().isEnabled(CodecProfile.COURSES)
    }

    /** The switches as read at one moment. */
    class Snapshot(private val cloudSync: Boolean) {
        /** Whether changes are pushed to the backend's settings document (cloud sync). */
        fun pushEnabled(): Boolean = cloudSync
    }

    /** The configured backend. */
    class BackendConfig(private val prefs: AppPreferences) {
        val current: Endpoint
            get() = Endpoint(EndpointResolver.resolve(prefs).url)
    }

    class Endpoint(private val url: String) {
        /** The base URL without trailing slashes. */
        fun baseUrl(): String = url.trimEnd('/')
    }
}
