/*
 * Syncs club subscriptions for a sign-in and records the expected value only after a sync
 * succeeds. The sync is skipped when nothing is marked unsent, the last sync did not fail, and the
 * stored value already equals the expected one.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInBound
import unnamed.SyncOutcome as SyncResult

internal class SignInSyncCoroutine2(
    private val sync: ClubSubscriptionsSync,
    private val expected: Long,
    private val signIn: SignIn
) {
    suspend operator fun invoke(): Unit {
        val signInBound: SignInBound = sync.pendingSignIn

        val response = sync.fetchSubscriptions()
        if (!response.preferences.getBoolean("unsent", false) && !(sync.syncFailed.value as Boolean)) {
            val value = signInBound.value as Long?
            if (value != null && value == expected) {
                return
            }
        }

        if (sync.requestSync(signIn) == SyncResult.SYNCED) {
            // The stored value changes only on SYNCED, so a failed request leaves the next call
            // free to retry.
            signInBound.set(expected, signIn)
        }
    }
}
