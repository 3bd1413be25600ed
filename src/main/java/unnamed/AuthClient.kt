package unnamed

import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The course-catalog client of SignInGateway: GET course-catalog/{semester}?language= on the app's
 * backend (the path CourseCatalogApi names), signed with the account's bearer header and sent with
 * If-None-Match when a stored catalog has an entity tag. New catalogs are stored in [store].
 */
class AuthClient(
    private val authSession: AuthSession2,
    httpClient: HttpClientWrapper,
    private val store: CatalogClient,
) {
    private val http: OkHttpClient = httpClient.client

    /** Fetches one language's catalog: [SuccessFlag] on 304, a [CatalogResponse] on success, else an IOException. */
    suspend fun fetchCatalog(signIn: SignIn, semester: String, language: String, etag: String?): CatalogFetch {
        val authorization = authSession.authHeader(signIn)
        val url = authSession.baseUrl() + "/course-catalog/" + URLEncoder.encode(semester, "UTF-8") +
            "?language=" + URLEncoder.encode(language, "UTF-8")
        return withContext(Dispatchers.IO) {
            val builder = okhttp3.Request.Builder().url(url).header("Authorization", authorization)
            if (etag != null) builder.header("If-None-Match", etag)
            http.newCall(builder.build()).execute().use { response ->
                when {
                    response.code == 304 -> SuccessFlag
                    response.isSuccessful -> {
                        val body = response.body.string()
                        val newTag = response.header("ETag")
                        store.save(semester, language, body, newTag)
                        CatalogResponse(body, newTag)
                    }
                    else -> throw IOException("GET course-catalog/$semester ($language) failed: HTTP " + response.code)
                }
            }
        }
    }
}
