package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The record of the school (SSO) sign-ins kept in the app's preferences: the time of the latest
 * one, under the key the session check reads ([SsoLoginTime.KEY]). A sign-in that has already
 * ended is not recorded, so work finishing after a sign-out leaves no stamp for the next account.
 */
class SignInLog(private val preferences: AppPreferences) {
    /** Records a sign-in at [timeMillis] while [signIn] is current (a null sign-in always records). */
    fun record(timeMillis: Long, signIn: SignIn?) {
        if (signIn != null && !signIn.isCurrent()) return
        preferences.prefs.edit().putLong(SsoLoginTime.KEY, timeMillis).apply()
    }
}
