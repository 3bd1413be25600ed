package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.network.NetworkClient

/*
 * Small pieces the backend repositories use under their own names: the IO dispatcher, the JSON
 * media type, the backend server of the settings and the empty defaults of their requests.
 */

/** The coroutine dispatcher blocking network and disk work runs on (Dispatchers.IO). */
object IoScheduler {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}

/** Media types by name (okhttp's parser); an invalid name throws IllegalArgumentException. */
object MediaTypes {
    @JvmStatic
    fun parse(name: String): MediaType = name.toMediaType()
}

/** The backend server the settings point at (see BundleFactory.serverConfig). */
class EndpointResolver(
    @JvmField val dataCache: DataCache,
    @JvmField val preferences: AppPreferences,
    @JvmField val networkClient: NetworkClient,
) {
    companion object {
    @JvmStatic
    fun resolve(settings: AppPreferences): BackendServer = BundleFactory.serverConfig(settings)
    }
}

/** The empty list the request defaults use. */
object EmptyList2 {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}

/** The empty map the request defaults use. */
object EmptyMap2 {
    @JvmField
    val INSTANCE: Map<Nothing, Nothing> = emptyMap()
}

/** The backend server the settings point at now. */
fun currentServer(settings: AppPreferences): BackendServer = BundleFactory.serverConfig(settings)

/**
 * Restores a backend session whose refresh failed (for example by signing in again with the
 * stored account); true when a session is back.
 */
fun interface Reauthenticator {
    suspend fun reauthenticate(): Boolean
}

/** Invalidates a stored session. */
fun interface TokenInvalidator {
    fun invalidate()
}
