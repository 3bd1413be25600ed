package unnamed

import kotlinx.coroutines.runBlocking

/** A provider handle whose value type the holder does not name (AccountApiRepository's lazy bindings). */
typealias AnyAssistedProvider = AssistedProvider<*>

/** The backend the settings point at, read afresh on every call (AccountApiRepository's repositories). */
class EndpointProvider(private val settings: AppPreferences) {
    fun current(): BackendServer = EndpointResolver.resolve(settings)

    /** The base URL without trailing slashes. */
    fun baseUrl(): String = current().url.trimEnd('/')
}

/**
 * Signs a client's requests: while an account is signed in, a request without an Authorization
 * header gets the session's bearer header (a sign-in that cannot give one sends the request
 * unsigned, and the backend answers 401).
 */
fun ComposeUiUtils.Companion.attachAuth(builder: ClientBuilder, authSession: AuthSession2) {
    builder.interceptors.add(
        okhttp3.Interceptor { chain ->
            val request = chain.request()
            val signIn = authSession.accounts.signInState.getCurrent()
            if (request.header("Authorization") != null || !signIn.isCurrent() || !authSession.hasClient()) {
                return@Interceptor chain.proceed(request)
            }
            val header = try {
                runBlocking { authSession.authHeader(signIn) }
            } catch (e: Exception) {
                null
            }
            if (header == null) {
                chain.proceed(request)
            } else {
                chain.proceed(request.newBuilder().header("Authorization", header).build())
            }
        }
    )
}

/** The string helpers AccountApiRepository calls (under its import alias StringUtils2). */
object BaseUrlStrings {
    @JvmStatic
    fun trimEnd(value: String, vararg chars: Char): String = value.trimEnd(*chars)
}
