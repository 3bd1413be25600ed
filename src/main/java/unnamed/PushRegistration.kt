package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The device's push registration with the backend: the app-retirement state the backend may
 * impose on this build, and the sender that registers the device (there is no push token in this
 * build, see FcmBootstrap). The backend's device id is kept in prefs under "push.device_id".
 */
class PushRegistration(
    context: Context,
    authSession: AuthSession2,
    httpClient: HttpClientWrapper,
    fcmBootstrap: FcmBootstrap,
) {
    private val prefs: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmField
    val retirement = TokenRetirement(prefs)

    @JvmField
    val sender = PushSender(authSession, httpClient, retirement) { fcmBootstrap.currentToken() }

    /** The backend's id for this device, null before the first registration. */
    val deviceId: String?
        get() = prefs.getString(KEY_DEVICE_ID, null)

    /** Registers the device for [signIn]; false when the backend could not be reached or refused. */
    suspend fun register(signIn: SignIn, cloudSyncEnabled: Boolean?): Boolean = try {
        val id = sender.register(signIn, cloudSyncEnabled)
        prefs.edit().putString(KEY_DEVICE_ID, id).apply()
        true
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("PushRegistration", "device not registered: ${e.toOuroborosLog()}")
        false
    }

    companion object {
        const val FILE = "tigerduck_push"
        const val KEY_DEVICE_ID = "push.device_id"
    }
}
