package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The view model of the onboarding pager (OnboardingScreen.AppWidgetSettingsScreen), which the main screen shows while
 * the onboarding is pending (SessionHost.isLoading). The activity's view-model factory builds it
 * with the session host and the sign-in controller from the app component.
 *
 * [primaryFlow] is "a sign-in is running" (the pager hides its previous/next buttons meanwhile),
 * [secondaryFlow] the last sign-in error and [tertiaryFlow] whether an account is signed in;
 * [session] re-reads the signed-in state, which the pager does once when it is first shown.
 */
class AppWidgetSettingsViewModel(
    private val host: SessionHost,
    private val signInController: SignInController,
) : ViewModel() {

    private val signedIn = MutableStateFlow(signedInNow())

    /** True while a sign-in runs. */
    @JvmField
    val primaryFlow: StateFlow<Boolean> = signInController.isSigningIn

    /** The message of the last failed sign-in, or null. */
    @JvmField
    val secondaryFlow: StateFlow<String?> = signInController.errorMessage

    /** Whether an account is signed in. */
    @JvmField
    val tertiaryFlow: StateFlow<Boolean> = signedIn

    /** The sign-in session as the onboarding sees it. */
    @JvmField
    val session = Session()

    /** The permission states the permissions page lists. */
    val permissions: NotificationPermissionHelper
        get() = host.permissionState

    inner class Session {
        /** Reads the signed-in state again (a stored account counts as signed in). */
        fun refresh() {
            signedIn.value = signedInNow()
        }
    }

    /**
     * Signed in to the school account, or to the demo account (the form's demo mode, which the
     * controller's isSignedIn leaves out).
     */
    private fun signedInNow(): Boolean =
        signInController.isSignedIn() || signInController.appSettings.schoolSeries.isDemo()

    /** Signs in with a student ID and password; the flows above report progress and errors. */
    fun signIn(studentId: String, password: String) {
        viewModelScope.launch {
            if (signInController.performSignIn(studentId, password)) host.signedInState.value = true
            session.refresh()
        }
    }

    /** Clears the last sign-in error (when the fields are edited). */
    fun clearError() {
        signInController.clearError()
    }

    /** Whether cloud sync is on. */
    fun isSyncEnabled(): Boolean = host.preferences.isSyncEnabled()

    /** Turns cloud sync on or off (the preference AppPreferences.isSyncEnabled reads). */
    fun setSyncEnabled(enabled: Boolean) {
        host.preferences.prefs.edit().putBoolean("cloudSyncEnabled", enabled).apply()
    }

    /**
     * Ends the onboarding, as the start button of the other onboarding version does
     * (CompleteOnboardingLambda kind 1): the completed flag and its preference are written the
     * first time, the onboarding version 2 every time. SessionHost.isLoading then turns false and
     * the main screen replaces the pager. That version also starts SignInCheckLambda kinds 1 and 2
     * (course refresh, data-store sync) afterwards; they are left to the main screen's own start
     * work (SignInCheckLambda belongs to that version).
     */
    fun finish() {
        if (!(host.onboardingCompleted.value as Boolean)) {
            host.onboardingCompleted.value = true
            host.preferences.prefs.edit().putBoolean("hasCompletedOnboarding", true).apply()
        }
        host.onboardingVersion.intValue = 2
        host.preferences.prefs.edit().putInt("onboardingVersion", 2).apply()
    }
}
