/*
 * Runs a club subscription sync for a SignIn, collapsing overlapping requests and dropping results
 * that a newer request has made stale. requestSync records the latest SignIn in cachedSignIn and
 * runs syncs one at a time under syncMutex. performSync merges the fetched subscriptions with the
 * account store value and passes the merge to source.isChanged. It records a failure flag against
 * the SignIn in syncFailed and launches a coordinator refresh when isChanged returns true.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInBound
import unnamed.SyncOutcome as SyncResult
import unnamed.CourseCache as SignInHolder

class ClubSubscriptionsSync(
    appContext: AppContextProvider,
    threeCaches: ThreeCaches,
    signInHolder: SignInHolder,
    signInCoordinator: SignInCoordinator4,
    scope: CoroutineScope,
) {
    @Volatile private var cachedSignIn: SignIn? = null
    private val accountStore = PushTokenSupplier(appContext)
    private val fetchSubscriptions = SubscriptionsLoader(threeCaches)
    private val subscriptionSource = FlagSupplier(signInHolder)
    val scope = scope
    val refreshSignIn: suspend (SignIn) -> Any? = signInCoordinator::refresh
    private val syncMutex = Mutex()
    @Volatile private var syncState = SyncResult.SKIPPED
    private val syncFailed = SignInBound(false)
    private val pendingSignIn = SignInBound<SignIn?>(null)

    suspend fun performSync(signIn: SignIn): SyncResult {
        // This check is run again after each suspension because requestSync writes cachedSignIn
        // outside the lock. If B arrives while A's sync runs, cachedSignIn becomes B and A's
        // result is dropped as SKIPPED. A null value means no newer request is waiting.
        val isCurrent = { subscriptionSource() && cachedSignIn.let { it == null || it == signIn } }
        if (!isCurrent()) return SyncResult.SKIPPED
        return try {
            val source = fetchSubscriptions()
            val current = source.subscriptions.value
            val merged = syncSubscriptions(current, accountStore(signIn), isCurrent)
            if (merged == null || !isCurrent()) {
                SyncResult.SKIPPED
            } else {
                val ok = source.isChanged(merged, signIn)
                syncFailed.set(false, signIn)
                if (ok) {
                    // The refresh is launched on scope so it does not delay returning SYNCED.
                    scope.launch { refreshSignIn(signIn) }
                }
                SyncResult.SYNCED
            }
        } catch (err: CancellationException) {
            // Cancellation is rethrown so the catch-all below cannot turn it into FAILED.
            throw err
        } catch (err: NotSignedInException) {
            SyncResult.SKIPPED
        } catch (err: Exception) {
            // A failure for a SignIn that a newer request has replaced is neither recorded nor
            // logged.
            if (!isCurrent()) return SyncResult.SKIPPED
            syncFailed.set(true, signIn)
            Log.w("ClubSubscriptionsSync", "club subscriptions sync failed: ${ThrowableMessage.of(err)}")
            SyncResult.FAILED
        }
    }

    suspend fun requestSync(signIn: SignIn): SyncResult {
        if (!subscriptionSource()) {
            return SyncResult.SKIPPED
        }
        // Requests queued while a sync runs collapse into one; later callers reuse the last result.
        cachedSignIn = signIn
        return syncMutex.withLock {
            // Example: A and B both set cachedSignIn and wait. The first to get the lock syncs B
            // and clears the field, so the second sees null and returns B's stored result instead
            // of syncing again.
            val toSync = cachedSignIn ?: return@withLock syncState
            cachedSignIn = null
            val result = performSync(toSync)
            syncState = result
            result
        }
    }
}

/** The club refresh the coordinator runs for [signIn] on its dispatcher (its signIn frame). */
private suspend fun SignInCoordinator4.refresh(signIn: SignIn): Any? = this.signIn(signIn)
