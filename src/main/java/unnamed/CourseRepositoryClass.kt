package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The device's server-push registration as the DI's binding 14 builds it (the
 * `repositoryProvider`): the account API that registers and deletes the device, the backend
 * session, the app's settings, the locale, and the queue of departing devices. It keeps the user's
 * opt-out of server push ("server_push_user_opt_out" in the app's settings) as a state that
 * follows the stored value.
 */
class CourseRepository(
    val context: Context,
    val loginManager: LoginManager,
    val accountApi: AccountApiRepository,
    val authSession: AuthSession2,
    val appPreferences: AppPreferences,
    val localeStore: LocaleStore,
    val ioScope: CoroutineScope,
    val departingUnregister: DepartingUnregister,
) {
    /** The app's settings, where the opt-out is kept. */
    val prefs: SharedPreferences = appPreferences.prefs

    private val optOut = MutableStateFlow(prefs.getBoolean(OPT_OUT_KEY, false))

    /** Whether the user turned server push off; follows the stored value. */
    val pushOptOut: StateFlow<Boolean> = optOut.asStateFlow()

    // Kept as a field: SharedPreferences holds its listeners weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
        if (key == OPT_OUT_KEY) optOut.value = changed.getBoolean(OPT_OUT_KEY, false)
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * After a school sign-in: registers this device with the backend for the current sign-in
     * (PushRegistration, the app's one registration, POST devices) with the cloud-sync switch,
     * unless the user turned server push off. True when the backend took the registration.
     */
    suspend fun onSignedIn(): Boolean {
        if (pushOptOut.value) return false
        val registration = (EntryPointLookup.fromContext(context) as ServiceContainer)
            .resolve(PushRegistration::class.java) as PushRegistration
        return registration.register(authSession.schoolSeries.current, appPreferences.isCloudSyncEnabled())
    }

    private companion object {
        const val OPT_OUT_KEY = "server_push_user_opt_out"
    }
}
