package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInBound
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class SignInCoordinator5(store: SignInStore, scope: CoroutineScope) {

    val currentSignIn = SignInBound<SignIn>(null)
    val lock = Any()
    val waiters = ArrayList<SignInWaiter>()

    init {
        val events = store.events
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
