/*
 * Reads bulletins, a paged bulletin list, the bulletin taxonomy and subscriptions from the
 * backend, and dismisses bulletins. Every method builds its URL from the server address current at
 * call time. It passes the request builder through addAuthorization to attach a bearer header from
 * AuthTokenProvider. It then runs the blocking OkHttp call on the IO dispatcher and decodes the
 * JSON body with Gson. All calls use a client copied from the injected one with
 * BulletinRequestInterceptor added.
 */
package unnamed

import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.landevia.app.tigerduck.network.model.TaxonomyResponse
import unnamed.AppPreferences as ContextProvider

class BulletinRepository(
    private val baseUrlHolder: ContextProvider,
    private val authProvider: AuthTokenProvider,
    httpClient: OkHttpClient,
) {
    val gson = Gson()
    val jsonMediaType = "application/json".toMediaType()

    /**
     * newBuilder keeps the injected client's settings and shares its connection pool, while the
     * added interceptor applies only to calls made through this repository.
     */
    val httpClient = httpClient.newBuilder()
        .addInterceptor(BulletinRequestInterceptor())
        .build()

    /**
     * Read on each access, so a change of server takes effect from the next request.
     */
    val baseUrl: String
        get() = currentServer(baseUrlHolder).url

    suspend fun getBulletin(id: Int): Bulletin {
        val url = "$baseUrl/bulletins/$id"

        return withContext(Dispatchers.IO) {
            // Built inside the IO block, where addAuthorization may first refresh the access token
            // before the header is set.
            val request = addAuthorization(Request.Builder().url(url).get()).build()
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                gson.fromJson(response.body.string(), Bulletin::class.java)
            }
        }
    }

    suspend fun fetchBulletins(
        cursor: Int? = null,
        includeDeleted: Boolean = false
    ): BulletinsListResponse {
        val urlBuilder = "$baseUrl/bulletins".toHttpUrl().newBuilder()

        // Each request asks for 30 items; with cursor 60 and includeDeleted true the URL ends in
        // bulletins?limit=30&cursor=60&include_deleted=true, and a null cursor leaves the cursor
        // parameter out.
        urlBuilder.addQueryParameter("limit", "30")
        cursor?.let { urlBuilder.addQueryParameter("cursor", it.toString()) }
        if (includeDeleted) {
            urlBuilder.addQueryParameter("include_deleted", "true")
        }

        val url = urlBuilder.build().toString()

        return withContext(Dispatchers.IO) {
            val request = addAuthorization(Request.Builder().url(url).get()).build()
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                gson.fromJson(response.body.string(), BulletinsListResponse::class.java)
            }
        }
    }

    suspend fun getTaxonomy(): TaxonomyResponse {
        val url = "$baseUrl/bulletins/taxonomy"

        return withContext(Dispatchers.IO) {
            val request = addAuthorization(Request.Builder().url(url).get()).build()
            httpClient.newCall(request).execute().use { response ->
                gson.fromJson(response.body.string(), TaxonomyResponse::class.java)
            }
        }
    }

    suspend fun dismissBulletin(id: Int) {
        withContext(Dispatchers.IO) {
            val request = addAuthorization(
                Request.Builder()
                    .url("$baseUrl/bulletins/$id/dismiss")
                    .post("".toRequestBody(jsonMediaType))
            ).build()
            // The response is closed without reading its body, which releases its connection.
            httpClient.newCall(request).execute().close()
        }
    }

    suspend fun getSubscriptions(): BulletinSubscription {
        val url = "$baseUrl/bulletin-subscriptions"

        return withContext(Dispatchers.IO) {
            val request = addAuthorization(Request.Builder().url(url).get()).build()
            httpClient.newCall(request).execute().use { response ->
                gson.fromJson(response.body.string(), BulletinSubscription::class.java)
            }
        }
    }

    /**
     * When getAuthHeader returns null, as when signed out or when a refresh fails, the request
     * goes out without an Authorization header; the same builder is returned for chaining.
     */
    suspend fun addAuthorization(builder: Request.Builder): Request.Builder {
        val authHeader = authProvider.getAuthHeader()
        if (authHeader != null) {
            builder.header("Authorization", authHeader)
        }
        return builder
    }
}
