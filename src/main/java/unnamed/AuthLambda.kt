package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The block SignInGateway runs on the IO dispatcher (kind 9, the only kind built): one catalog
 * fetch of [semester] in [language] through [api], as [signIn], with the stored entity tag [etag].
 */
class AuthLambda(
    private val api: AuthClient,
    private val signIn: SignIn,
    private val semester: String,
    private val language: String,
    private val etag: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> CatalogFetch {
    override suspend fun invoke(scope: CoroutineScope): CatalogFetch = api.fetchCatalog(signIn, semester, language, etag)
}
