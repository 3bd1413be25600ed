package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.landevia.app.tigerduck.network.backend.BackendException
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The followed clubs as the backend keeps them for one sign-in: the "club_subscriptions" key of
 * the settings document, read with the document (GET sync/full) and written with PATCH sync/full
 * {"club_subscriptions": [club ids]} through the outbox's backend client ([TigerDuckRepository]).
 */
class ClubSubscriptionsDocument(
    private val repo: TigerDuckRepository,
    private val http: OkHttpClient,
    val signIn: SignIn,
) {
    /** The club ids the document holds, or null when it has no club_subscriptions key yet. */
    suspend fun read(): Set<String>? {
        val token = repo.accessTokenProvider(signIn)
        val request = Request.Builder()
            .url(repo.config.current.baseUrl() + "/sync/full")
            .header("Authorization", "Bearer $token")
            .header("Accept", "application/json")
            .get()
            .build()
        val body = try {
            withContext(Dispatchers.IO) {
                http.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw BackendException(HttpErrorInfo.read(response), "club subscriptions fetch failed: HTTP ${response.code}")
                    }
                    response.body.string()
                }
            }
        } catch (e: BackendException) {
            // A 401: the next attempt signs in afresh.
            if (e.error?.code == 401) repo.onUnauthorized()
            throw e
        }
        val value = JSONObject(body).opt(KEY)
        if (value !is JSONArray) return null
        return (0 until value.length()).mapNotNull { value.opt(it)?.takeIf { v -> v != JSONObject.NULL }?.toString() }.toSet()
    }

    /** Writes [ids] as the document's club_subscriptions (nothing is sent for a stale sign-in). */
    suspend fun write(ids: Set<String>): WriteAnswer =
        repo.client.send(listOf(KEY), null, signIn, { true }) { client, token ->
            client.patch(token, mapOf(KEY to JSONArray(ids.sorted())), "club subscriptions", null)
        }

    companion object {
        /** The settings document's key of the followed clubs. */
        const val KEY = "club_subscriptions"
    }
}

/** Hands the club subscriptions sync a sign-in's [ClubSubscriptionsDocument], over the backend session client. */
class PushTokenSupplier(appContext: AppContextProvider) : (SignIn) -> ClubSubscriptionsDocument {
    private val repo = TigerDuckRepository(appContext.prefs, appContext.authSession, appContext.http)
    private val http = appContext.http.client

    override fun invoke(signIn: SignIn): ClubSubscriptionsDocument = ClubSubscriptionsDocument(repo, http, signIn)
}

/** Loads the followed clubs held on the device (ThreeCaches' second store, ClubSubscriptions). */
class SubscriptionsLoader(private val caches: ThreeCaches) {
    suspend operator fun invoke(): ClubSubscriptions = caches.second.getOrLoad() as ClubSubscriptions
}

/**
 * Brings the device's followed clubs ([current]) and the backend's together: the document's list
 * wins when it holds one; when it holds none yet, the device's list is written to it. Null when
 * the sync stopped counting ([isCurrent] turned false) on the way.
 */
suspend fun syncSubscriptions(
    current: Set<String>,
    document: ClubSubscriptionsDocument,
    isCurrent: () -> Boolean,
): Set<String>? {
    val remote = document.read()
    if (!isCurrent()) return null
    if (remote != null) return remote
    document.write(current)
    return if (isCurrent()) current else null
}
