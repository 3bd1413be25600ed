package unnamed

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.landevia.app.tigerduck.network.model.BulletinDetail
import org.landevia.app.tigerduck.network.model.BulletinListResponse
import org.landevia.app.tigerduck.network.model.SubscriptionsListResponse

// The backend's bulletin endpoints, under the names BulletinRepository uses.

/** One bulletin with its body (`bulletins/{id}`). */
typealias Bulletin = BulletinDetail

/** A page of bulletins (`bulletins?limit=&cursor=`). */
typealias BulletinsListResponse = BulletinListResponse

/** The user's subscription rules (`bulletin-subscriptions`). */
typealias BulletinSubscription = SubscriptionsListResponse

/** The server's base URL. */
val BackendServer.url: String get() = baseUrl

/**
 * Asks the bulletin endpoints for JSON (the repository reads every answer with Gson); an answer
 * that is no success fails the call, as its error body is none of the things asked for.
 */
class BulletinRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
        if (response.isSuccessful) return response
        response.close()
        throw java.io.IOException("HTTP " + response.code + " for " + chain.request().url.encodedPath)
    }
}

/**
 * The bulletin client's bearer tokens: the pair the app's backend session ([session]) keeps in the
 * token store ([sessions]). When a refresh fails, that session restores itself (signing in again
 * with the stored account) before the pair is given up.
 */
fun bulletinTokens(
    sessions: SessionStore,
    client: OkHttpClient,
    settings: AppPreferences,
    deviceId: String,
    session: ApiClientProvider,
): AuthTokenProvider = AuthTokenProvider(sessions, client, settings, deviceId).also { tokens ->
    tokens.reauthenticator = Reauthenticator { session.ensureSignedIn() }
}
