package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInBound
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class SignInCoordinator5(store: SignInStore, scope: CoroutineScope) {

    val currentSignIn = SignInBound<SignIn>(null)
    val lock = Any()
    val waiters = ArrayList<SignInWaiter>()

    init {
        val events: Flow<*> = store.schoolSeries.stateFlow
        ScopeFlows.collectIn(scope, events, CoordinatorCollector(this, null, 22))
    }

    suspend fun acquire(signIn: SignIn): Boolean {
        val waiter = synchronized(lock) {
            if (currentSignIn.value === signIn) return true
            // A sign-in that is no longer current fails at once instead of waiting.
            if (!signIn.isCurrent()) return false
            val entry = SignInWaiter(signIn)
            waiters.add(entry)
            entry
        }
        try {
            return waiter.result.await()
        } finally {
            synchronized(lock) {
                waiters.remove(waiter)
            }
        }
    }

    fun setCurrent(signIn: SignIn) {
        val released = synchronized(lock) {
            currentSignIn.set(signIn, signIn)
            // If the set did not take effect, no waiter is released.
            if (currentSignIn.value !== signIn) return
            val matching = ArrayList<SignInWaiter>()
            for (waiter in waiters) {
                // Waiters match by identity, so only those waiting on this exact instance are
                // released.
                if (waiter.signIn === signIn) {
                    matching.add(waiter)
                }
            }
            waiters.removeAll(matching)
            matching
        }
        // Waiters are released outside the lock.
        for (waiter in released) {
            waiter.result.complete(true)
        }
    }
}

/** One caller of [SignInCoordinator5.acquire] waiting for [signIn] to become the coordinator's current sign-in. */
class SignInWaiter(@JvmField val signIn: SignIn) {
    /** The sign-in the waiter belongs to (the name the event handler reads it by). */
    val owner: SignIn
        get() = signIn

    /** Completed with true once [signIn] is set current, with false when it can no longer be. */
    @JvmField
    val result: CompletableDeferred<Boolean> = CompletableDeferred()
}

/** Launches the collection of [events] in [scope], handing each event to [action]. */
object ScopeFlows {
    @JvmStatic
    fun collectIn(scope: CoroutineScope, events: Flow<*>, action: suspend (Any?) -> Unit): Job =
        scope.launch { events.collect { action(it) } }
}

/**
 * The coordinator's reaction to a series event (kind 22): under the lock it takes out every waiter
 * whose sign-in is no longer current, and, for a ResetEvent, the waiters of the reset's target;
 * they are completed with false after the lock is released.
 */
class CoordinatorCollector(
    private val coordinator: SignInCoordinator5,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        val target = (event as? ResetEvent)?.target
        val released = ArrayList<SignInWaiter>()
        synchronized(coordinator.lock) {
            for (waiter in coordinator.waiters) {
                if (waiter.owner.isCurrent() && waiter.owner !== target) continue
                released.add(waiter)
            }
            coordinator.waiters.removeAll(released)
        }
        for (waiter in released) {
            waiter.result.complete(false)
        }
    }
}
