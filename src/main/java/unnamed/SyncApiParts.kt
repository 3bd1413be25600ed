package unnamed

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * The parts of the sync API client (AlertStore) that SyncRequestCoroutine reads: whom a request
 * is made for, the backend endpoint setting and the requests GET sync/full and GET
 * sync/revision, sent through the shared HTTP client with the sign-in's bearer header.
 */

/** The backend sign-in session, as the source of whom a sync request is made for. */
val AlertStore.credentials: SyncCredentials get() = SyncCredentials(authSession)

/** The settings that hold the backend endpoint. */
val AlertStore.endpoint: AppPreferences get() = prefs

/** The sync requests over the shared HTTP client. */
val AlertStore.serviceFactory: SyncServiceFactory get() = SyncServiceFactory(http.client)

/** The backend server [settings] point at. */
fun resolveEndpoint(settings: AppPreferences): BackendServer = BundleFactory.serverConfig(settings)

/** The signed-in student a sync request is made for, as the request authorizes it. */
class SyncCaller(@JvmField val authorization: String)

class SyncCredentials(private val authSession: AuthSession2) {
    /** The caller of [signIn]'s requests: its bearer header (signing in again when it has expired). */
    suspend fun resolveStudentId(signIn: SignIn): SyncCaller = SyncCaller(authSession.authHeader(signIn))
}

class SyncServiceFactory(private val client: OkHttpClient) {
    /** The requests against the backend at [baseUrl] (no trailing slash). */
    fun create(baseUrl: String): SyncDocumentService = SyncDocumentService(client, baseUrl)
}

class SyncDocumentService(private val client: OkHttpClient, private val baseUrl: String) {
    /** GET sync/full: the whole settings document of [caller]. */
    fun fullSync(caller: SyncCaller): Call = get("/sync/full", caller)

    /** GET sync/revision: {"revision": n} of [caller]'s document. */
    fun revision(caller: SyncCaller): Call = get("/sync/revision", caller)

    private fun get(path: String, caller: SyncCaller): Call =
        client.newCall(
            Request.Builder()
                .url(baseUrl + path)
                .header("Authorization", caller.authorization)
                .header("Accept", "application/json")
                .get()
                .build(),
        )
}

/** The sync/full snapshot of [signIn], stamped with its fetch time and sync bookkeeping. */
suspend fun AlertStore.fetchSnapshot(signIn: SignIn): CourseSyncData =
    SyncRequestCoroutine(this, signIn, 0).run() as CourseSyncData
