/*
 * Resets user-scoped local state after sign-out in one fixed order. The sign-out and cleanup
 * actions run first, then the account is signed out under a lock to get the SignIn that a reset
 * event carries. Reload runs next, then the main preferences are wiped except for the push device
 * id. Change channels fire only for values that actually moved, and in-memory states are realigned
 * with storage before marker flags are written.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/** Centralized user-scoped local data reset and re-initialization. */
class AccountResetter(
    val authClient: SettingsSyncAction,
    val cacheStore: DispatchFunction2,
    val signOutAction: PreferenceHolder,
    val sessionManager: Logger4,
    val prefs: AppPreferences,
    val reloadAction: ActionLambda2,
    val cleanupAction: SuspendFunctionAdapter,
) {
    companion object {
        const val INITIAL_VERSION = 0
    }

    suspend fun resetAccount() {
        // Failures of these two steps are ignored so the reset always goes on.
        runCatching { signOutAction() }
        runCatching { cleanupAction.runSuspend() }
        val signIn: SignIn
        // The sign-out and its handler are built while holding sessionManager's monitor, so they
        // cannot interleave with other code that locks the same object; signIn is assigned once
        // inside the block.
        synchronized(sessionManager) {
            val resetCallback = SessionCallback(sessionManager, 3)
            signIn = sessionManager.account.signOut(SignOutHandler(sessionManager, resetCallback, 11))
        }
        sessionManager.tracker.flushCache()
        sessionManager.tracker.buffer.send(ResetEvent(ScheduleKind.LIBRARY, ResetMode.FULL_RESET, signIn, null))
        reloadAction()
        // These are read before the wipe so the checks after apply() can tell whether the clear
        // changed them.
        val previousRefresh = prefs.lastRefresh
        val previousFlags = prefs.flags
        val preferences = prefs.pref
        // The push device id survives the reset.
        val deviceUuid = preferences.getString("push.device_uuid", null)
        // SharedPreferences runs clear() before any put in the same editor, so the device id is
        // written back after the wipe.
        val editor = preferences.edit().clear()
        if (deviceUuid != null) {
            editor.putString("push.device_uuid", deviceUuid)
        }
        editor.apply()
        // An event goes out only on a real change: if lastRefresh already had its post-clear
        // value, nothing is sent.
        if (prefs.lastRefresh != previousRefresh) {
            prefs.lastRefreshChanges.send(Unit)
        }
        if (prefs.flags != previousFlags) {
            prefs.flagsChanges.send(Unit)
        }
        prefs.syncPreferences.edit().remove("last_course_sync_at").apply()
        prefs.syncedFlag.value = false
        prefs.enabledFlag.value = true
        prefs.dismissedFlag.value = false
        prefs.shownFlag.value = false
        // The in-memory states are re-read from storage so they match the cleared preferences;
        // pinMyself falls back to true when its key is gone.
        prefs.pinMyself.state.value = prefs.pinMyself.preferences.getBoolean("pinMyselfInCourseMembers", true)
        prefs.librarySetting.state.value = prefs.librarySetting.readSetting()
        prefs.countSetting.state.value = prefs.countSetting.readInt()
        prefs.fetchedAt.value = 0L
        prefs.updatedAt.value = 0L
        prefs.pref.edit().putInt("dataSchemaVersion", 6).apply()
        prefs.pref.putFlag("previousDefaultTabsChecked", true)
        prefs.pref.putFlag("libraryTabKeepChecked", true)
        prefs.pref.putFlag("flipToLibraryDefaultOffChecked", true)
        prefs.pref.putFlag("lastSyncedSettingsSeedDone", true)
    }
}
