package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The cloud-sync account as the settings view model (CourseSyncViewModel) sees it: the school
 * sign-in ([state]: the current sign-in whenever it changes), how the last sync ended ([status],
 * SyncStatusHolder's report) and whether cloud sync is active ([isCloudSyncActive]: the
 * "cloudSyncEnabled" switch, followed while it changes).
 */
class CloudSyncAccount(
    private val preferences: AppPreferences,
    signInCoordinator: SignInCoordinator,
) {
    val state: Flow<SignIn> = signInCoordinator.accounts.changes

    val status: StateFlow<SyncStatusHolder.Entry?> = SyncStatusHolder.state

    private val active = MutableStateFlow(preferences.isSyncEnabled())

    val isCloudSyncActive: StateFlow<Boolean> = active

    // Held here: SharedPreferences keeps its listeners only weakly.
    private val switchListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == null || key == "cloudSyncEnabled") active.value = preferences.isSyncEnabled()
    }

    init {
        preferences.prefs.registerOnSharedPreferenceChangeListener(switchListener)
    }
}
