/*
 * Resolves a token from a helper call built from the controller tasks, the manual-refresh flag and
 * a sign-in check. Only with a non-empty token does it call the auth repository's login, using the
 * "android" platform string. It returns SIGNED_IN only when login returns normally.
 */
package unnamed

import android.util.Log
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.concurrent.CancellationException

// Signs in to the v3 backend with a Moodle token. This is best-effort: failures are only
// logged, except cancellation, which is rethrown after the push registration is reset.
internal class V3LoginCoroutine(
    private val controller: SignInController,
    private val avatarUrl: String,
    private val displayName: String,
) {
    suspend fun run(signIn: SignIn, isManualRefresh: Boolean): SignInOutcome {
        val t = androidx.glance.appwidget.protobuf.o.U(
            SuspendTask(controller, avatarUrl, displayName, null, 2.toByte()),
            SettingsDispatcher(controller, 12.toByte()),
            isManualRefresh,
            SignInStateCheck(signIn, 1.toByte()),
        ) as String? ?: run {
            Log.w("AuthService", "v3 login skipped: no Moodle token")
            return SignInOutcome.FAILED
        }
        // A null token and an empty token both end with the same log line and FAILED.
        if (t.isEmpty()) {
            Log.w("AuthService", "v3 login skipped: no Moodle token")
            return SignInOutcome.FAILED
        }
        try {
            controller.authRepository.login(avatarUrl, t, signIn, "android")
        } catch (e: CancellationException) {
            // Push registration is reset only if a session exists when cancellation arrives; the
            // exception is then rethrown so the caller still sees the cancellation.
            if (controller.authRepository.hasSession()) {
                controller.pushRepository.reset()
            }
            throw e
        } catch (e: Exception) {
            // Every other exception is logged and reported as FAILED instead of being thrown.
            Logger4.log(e, "v3 login failed (best-effort): ", "AuthService")
            return SignInOutcome.FAILED
        }
        return SignInOutcome.SIGNED_IN
    }
}
