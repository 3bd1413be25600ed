package unnamed

import android.content.Context

/**
 * The stored school sign-in as the DI's binding 15 builds it: the app's settings, the app context
 * and the stored school account.
 */
class LoginManager(
    val prefs: AppPreferences,
    val context: Context,
    val preferences: Preferences3,
) {
    companion object
}
