/*
 * Runs a sign-in so that credentials are saved only while the sign-in it started from is still
 * current. It waits for a current SignIn and resets the session if a different username is stored.
 * It then takes either the demo path or the verified-credentials path. Each isCurrent check that
 * leads to saving credentials runs inside synchronized(lock), together with saveCredentials and
 * the course store's invalidateAttempt. The collaborators are kept as Any and cast back to their
 * function types where they are called.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.jvm.internal.Ref

class SignInSessionGuard {
    // Each field holds the collaborator the constructor was given.
    val verifyCredentials: Any
    val runSignIn: Any
    val awaitChange: Any
    val currentSignIn: Any
    /**
     * The monitor that every synchronized block in this class locks on.
     */
    val lock: Any
    val storedUsername: Any
    val saveCredentials: Any
    val courseStore: Any
    val resetSession: Any
    val isDemoCredentials: Any
    val demoSignIn: Any
    val prepareDemo: Any
    val isDemoSignIn: Any

    constructor(
        verifyCredentials: suspend (String, String) -> Boolean,
        runSignIn: suspend (suspend () -> Unit) -> Unit,
        awaitChange: suspend () -> Unit,
        currentSignIn: () -> SignIn,
        lock: Any,
        storedUsername: () -> String?,
        saveCredentials: (String, String) -> Unit,
        courseStore: CourseStore,
        resetSession: suspend () -> Unit,
        isDemoCredentials: (String, String) -> Boolean,
        demoSignIn: suspend (SignIn) -> SignIn?,
        prepareDemo: () -> Unit,
        isDemoSignIn: (SignIn?) -> Boolean
    ) {
        this.verifyCredentials = verifyCredentials
        this.runSignIn = runSignIn
        this.awaitChange = awaitChange
        this.currentSignIn = currentSignIn
        this.lock = lock
        this.storedUsername = storedUsername
        this.saveCredentials = saveCredentials
        this.courseStore = courseStore
        this.resetSession = resetSession
        this.isDemoCredentials = isDemoCredentials
        this.demoSignIn = demoSignIn
        this.prepareDemo = prepareDemo
        this.isDemoSignIn = isDemoSignIn
    }

    /**
     * Returns DEMO only when the demo sign-in succeeds, is still current when saved and is
     * accepted by isDemoSignIn. Returns the stateProvider result only for verified credentials
     * whose sign-in is still current inside runSignIn. Every other path returns NOT_SIGNED_IN.
     * verifyCredentials is never called for demo credentials, and stateProvider is never called on
     * the demo path.
     */
    suspend fun resolveSignInState(
        username: String,
        password: String,
        onSignIn: suspend (SignIn) -> Unit,
        stateProvider: suspend () -> SignInState
    ): SignInState {
        val signInRef = Ref.ObjectRef<SignIn>()
        // Starts from a sign-in that is current, waiting for one if needed.
        signInRef.value = awaitSignIn()
        if ((isDemoCredentials as (String, String) -> Boolean)(username, password)) {
            checkAccountChange(this, signInRef, username)
            (prepareDemo as () -> Unit)()
            // prepareDemo ends the sign-in it found and opens a demo one: the demo sign-in runs
            // under that one.
            signInRef.value = (currentSignIn as () -> SignIn)()
            val signIn = (demoSignIn as suspend (SignIn) -> SignIn?)(signInRef.value)
            // A failed demo sign-in ends here, and nothing is saved.
            if (signIn == null) return SignInState.NOT_SIGNED_IN
            signInRef.value = signIn
            // The sign-in is read before the lock is taken; the lock covers only the isCurrent
            // check and the writes that depend on it.
            val current = signInRef.value
            val ok = synchronized(lock) {
                if (current.isCurrent()) {
                    (saveCredentials as (String, String) -> Unit)(username, password)
                    (courseStore as CourseStore).invalidateAttempt()
                    true
                } else false
            }
            // If another sign-in replaced this one in the meantime, nothing is saved and onSignIn
            // is not called.
            if (!ok) return SignInState.NOT_SIGNED_IN
            onSignIn(signInRef.value)
            return if ((isDemoSignIn as (SignIn?) -> Boolean)(signInRef.value)) SignInState.DEMO else SignInState.NOT_SIGNED_IN
        } else if ((verifyCredentials as suspend (String, String) -> Boolean)(username, password)) {
            checkAccountChange(this, signInRef, username)
            val stateRef = Ref.ObjectRef<SignInState>()
            // Stays NOT_SIGNED_IN if runSignIn never runs the block or the sign-in is no longer
            // current.
            stateRef.value = SignInState.NOT_SIGNED_IN
            (runSignIn as suspend (suspend () -> Unit) -> Unit)(
                {
                    // As in the demo branch: the credentials are saved and the course store
                    // invalidated only while this sign-in is still current; onSignIn and the state
                    // provider run outside the lock.
                    val current = signInRef.value
                    val saved = synchronized(lock) {
                        if (current.isCurrent()) {
                            (saveCredentials as (String, String) -> Unit)(username, password)
                            (courseStore as CourseStore).invalidateAttempt()
                            true
                        } else false
                    }
                    if (saved) {
                        onSignIn(current)
                        stateRef.value = stateProvider()
                    }
                }
            )
            return stateRef.value
        } else {
            return SignInState.NOT_SIGNED_IN
        }
    }

    /**
     * Always waits for one change before the first read, then keeps waiting until currentSignIn
     * returns a sign-in for which isCurrent is true. The loop has no limit.
     */
    suspend fun awaitSignIn(): SignIn {
        (awaitChange as suspend () -> Unit)()
        while (true) {
            val signIn = (currentSignIn as () -> SignIn)()
            if (signIn.isCurrent()) {
                return signIn
            }
            (awaitChange as suspend () -> Unit)()
        }
    }

    companion object {
        @JvmStatic
        suspend fun checkAccountChange(guard: SignInSessionGuard, signInRef: Ref.ObjectRef<SignIn>, username: String?) {
            val signIn = signInRef.value
            val accountChanged = synchronized(guard.lock) {
                if (signIn.isCurrent()) {
                    val stored = (guard.storedUsername as () -> String?)()
                    stored != null && stored != username
                } else false
            }
            // resetSession runs outside the lock, since a suspending call cannot run inside
            // synchronized.
            if (!accountChanged) return
            (guard.resetSession as suspend () -> Unit)()
            signInRef.value = guard.awaitSignIn()
        }
    }
}
