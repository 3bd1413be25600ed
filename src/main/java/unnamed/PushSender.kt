package unnamed

import android.os.Build
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.landevia.app.tigerduck.push.PushApiException
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.Locale

/**
 * Registers this device with the backend (POST devices, bearer-signed): its client device id,
 * platform, app and OS versions, model, locale, cloud-sync switch and push token (none in this
 * build). Before sending it waits on [pause] (an open app-retirement question holds it back).
 */
class PushSender(
    private val authSession: AuthSession2,
    httpClient: HttpClientWrapper,
    private val retirement: TokenRetirement,
    private val pushToken: () -> PushTokenIn?,
) {
    @JvmField
    var pause: suspend () -> Unit = {}

    private val http: OkHttpClient = httpClient.client
    private val gson = Gson()
    private val jsonType = "application/json".toMediaType()

    /** The body sent for this device. */
    fun request(cloudSyncEnabled: Boolean?): DeviceRegisterRequest = DeviceRegisterRequest(
        authSession.clientDeviceId,
        "android",
        "phone",
        APP_VERSION,
        TokenRetirement.APP_BUILD.toString(),
        "Android " + Build.VERSION.RELEASE,
        listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").trim(),
        pushToken(),
        cloudSyncEnabled,
        Locale.getDefault().toLanguageTag(),
        null,
    )

    /**
     * Sends the registration for [signIn] and returns the backend's device id. A retired app build
     * (410 "app_version_retired") is recorded and reported as PushApiException.
     */
    suspend fun register(signIn: SignIn, cloudSyncEnabled: Boolean?): String {
        pause()
        val header = authSession.authHeader(signIn)
        val body = gson.toJson(request(cloudSyncEnabled)).toRequestBody(jsonType)
        return withContext(Dispatchers.IO) {
            val started = System.nanoTime()
            val call = okhttp3.Request.Builder()
                .url(authSession.baseUrl() + "/devices")
                .header("Authorization", header)
                .post(body)
                .build()
            http.newCall(call).execute().use { response ->
                val text = response.body.string()
                if (response.code == 410 && text.contains("app_version_retired")) {
                    if (PushHooks.cachedScope?.invoke(started) != true) retirement.markRetired()
                    throw PushApiException(410, "app version retired")
                }
                if (!response.isSuccessful) throw PushApiException(response.code, "device registration failed: ${response.code}")
                JSONObject(text).optString("device_id").ifEmpty { authSession.clientDeviceId }
            }
        }
    }

    companion object {
        const val APP_VERSION = "4.1.0-fdroid"
    }
}
