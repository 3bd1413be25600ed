package unnamed

import android.content.Context
import org.landevia.app.tigerduck.fdroid.R

/**
 * The text shown when the school sign-on refused a sign-in: the reason the sign-on (or the
 * password-retry lock) gave, or the generic sign-in failure when it gave none.
 */
fun loginFailureMessage(context: Context, reason: String?): String =
    reason?.trim()?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.error_sign_in_failed)

/**
 * The attempt version of the stored-password guard (the controller's course store): a sign-in
 * that began under another version was overtaken by a reset or a newer sign-in.
 */
fun PasswordRetryLimiter.getVersion(): Int = currentVersion()
