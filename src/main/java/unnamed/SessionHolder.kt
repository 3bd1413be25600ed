package unnamed

/**
 * The school web session that the portal pages (classroom usage, score report...) are fetched
 * in: an HTTP client carrying the SSO session's cookies. reset drops the session, so the next
 * page starts signed out and signs in again.
 */
class SessionHolder(private val store: SessionStore) {
    @Volatile
    private var clients = SsoHttpClients(store)

    /** The client of the current web session. */
    val client: HttpClientWrapper
        get() = clients.session.client

    /** Drops the web session's cookies and starts a new client. */
    fun reset() {
        store.clearCookies()
        clients = SsoHttpClients(store)
    }
}
