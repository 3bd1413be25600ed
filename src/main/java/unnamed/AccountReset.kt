package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The app state's account reset (CourseListState.refreshAccount): [onStart] (the full reset of the
 * accounts) runs first on the caller's thread; [resetAccount] then runs the other steps in the
 * reset task, in the order the first commit's AccountResetter.kt gives: the data cache and the
 * browser data (failures ignored), the end of the school sign-in, the library credentials, then
 * the preferences are cleared (keeping the push device id) and the migrations re-marked.
 * AccountResetter.kt also re-reads in-memory settings this build does not hold, so
 * this class stands in for it until they exist.
 */
class AccountResetter(
    @JvmField val onStart: () -> Unit,
    /** The sign-out coordinator's resetWiped; the reset itself does not run it. */
    @Suppress("UNUSED_PARAMETER") cacheStore: () -> Unit,
    private val signOutAction: suspend () -> Unit,
    private val sessionManager: Preferences3,
    private val prefs: AppPreferences,
    private val reloadAction: suspend () -> Unit,
    private val cleanupAction: suspend () -> Unit,
) {
    suspend fun resetAccount() {
        // Failures of these two steps are ignored so the reset always goes on.
        runCatching { signOutAction() }
        runCatching { cleanupAction() }
        val manager = sessionManager.signIns.schoolSeries
        val signIn: SignIn
        // The school sign-in ends under the sessionManager lock, and signIn is captured for the
        // reset event; the series opens again with a fresh sign-in.
        synchronized(sessionManager) {
            signIn = manager.signInSeries.end()
            manager.finishSignOut()
        }
        manager.cancelAll()
        manager.buffer.send(ResetEvent(MessageSource.LIBRARY, ResetMode.FULL_RESET, signIn, null))
        reloadAction()
        val preferences = prefs.pref
        // The push device id survives the reset.
        val deviceUuid = preferences.getString("push.device_uuid", null)
        // Clearing wipes every key, so the saved device id is written back into the same edit.
        val editor = preferences.edit().clear()
        if (deviceUuid != null) {
            editor.putString("push.device_uuid", deviceUuid)
        }
        editor.apply()
        // This timestamp lives in syncPreferences, not in pref, so the clear above leaves it in
        // place.
        prefs.syncPreferences.edit().remove("last_course_sync_at").apply()
        // The in-memory states go back to the cleared values.
        prefs.firstFlagState.value = false
        prefs.secondFlagState.value = true
        prefs.thirdFlagState.value = false
        prefs.fourthFlagState.value = false
        prefs.showWeekends.value = false
        prefs.showInstructor.value = false
        prefs.showCourseCode.value = false
        prefs.highlightCurrentClass.value = true
        prefs.useCustomPeriods.value = false
        prefs.syncTimeFlow.value = 0L
        prefs.librarySyncedAt.value = 0L
        prefs.assignmentState.lastSyncedAt.value = 0L
        // The schema version and flags are written after the clear, which would otherwise erase
        // them.
        prefs.pref.edit().putInt("dataSchemaVersion", 6).apply()
        prefs.putFlag("previousDefaultTabsChecked", true)
        prefs.putFlag("libraryTabKeepChecked", true)
        prefs.putFlag("flipToLibraryDefaultOffChecked", true)
        prefs.putFlag("lastSyncedSettingsSeedDone", true)
    }
}
