package unnamed

import org.landevia.app.tigerduck.network.SchoolHostInterceptor

/**
 * The HTTP clients of the SSO sign-in: [session] carries the SSO web session's cookies and
 * follows redirects, as the school sites expect.
 */
class SsoHttpClients(store: SessionStore) {
    @JvmField
    val session = SsoSessionClient(store)
}

/**
 * One SSO client: the app's HTTP client wrapper with the session store's cookie jar; school
 * hosts are reached where their host setting points (SchoolHostInterceptor).
 */
class SsoSessionClient(store: SessionStore) {
    @JvmField
    val client: HttpClientWrapper = HttpClientWrapper(ClientBuilder().apply {
        cookieJar = store.cookieJar
        followRedirects = true
        followSslRedirects = true
        interceptors.add(SchoolHostInterceptor())
    })
}
