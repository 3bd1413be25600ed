package unnamed

import java.io.IOException
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The course-catalog client of SignInGateway: CourseCatalogApi's GET course-catalog/{semester}
 * on the app's backend, signed with the account's bearer header and sent with If-None-Match when a
 * stored catalog has an entity tag. New catalogs are stored in [store].
 */
class AuthClient(
    private val authSession: AuthSession2,
    httpClient: HttpClientWrapper,
    private val store: CatalogClient,
) {
    private val service = ServiceProxy(CourseCatalogApi::class.java, httpClient)

    /** Fetches one language's catalog: [SuccessFlag] on 304, a [CatalogResponse] on success, else an IOException. */
    suspend fun fetchCatalog(signIn: SignIn, semester: String, language: String, etag: String?): CatalogFetch {
        val authorization = authSession.authHeader(signIn)
        val api = service.get(authSession.baseUrl()) as CourseCatalogApi
        val call = api.fetchCourseCatalog(authorization, semester, language, etag) as HttpCall
        return call.execute().use { response ->
            when {
                response.code == 304 -> SuccessFlag
                response.successful -> {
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
