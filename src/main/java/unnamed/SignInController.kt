package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.NetworkApi
import org.landevia.app.tigerduck.network.SsoLoginClient
import org.landevia.app.tigerduck.network.SsoLoginError
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.PasswordRetryLimiter as CourseStoreImpl

class SignInController(
    internal val context: Context,
    internal val session: SessionHolder3,
    internal val networkClient: SsoLoginClient,
    internal val credentials: DatabaseHelper,
    internal val settings: CourseRepository,
    internal val pushRepository: NotificationSyncManager,
    internal val authRepository: ApiClientProvider,
    internal val networkApi: NetworkApi,
    internal val deviceIdProvider: CourseStore,
    internal val tracker: ImportedClassTableRepository,
    internal val scheduler: CoroutineScope,
    internal val loginService: DemoAccountLoader,
    internal val appSettings: SignInCoordinator,
    internal val dispatcher: AssistedProvider<*>,
) : StoredPasswordSignIn, SchoolSignInState {
    private val _isSigningIn = MutableStateFlow(false)
    val isSigningIn: StateFlow<Boolean> = _isSigningIn

    private val _errorMessage = MutableStateFlow<String?>(null)

    val errorMessage: StateFlow<String?> = _errorMessage

    /**
     * Starts as signed in when in demo mode or when a password is stored, so a saved account
     * counts as signed in before any network call.
     */
    private val stateFlow = DataHolder2(
        appSettings.schoolSeries.isDemo() || credentials.getPassword() != null,
    )

    val stateHolder = stateFlow.secondary as StateFlowWrapper

    init {
        appSettings.schoolSeries.sessionJob = stateHolder
    }

    private val mutex = Mutex()

    @JvmField internal val lock = Any()

    private val retryHandler: SignInWorkflowCoordinator

    private val signInPipeline: SignInSessionGuard

    init {
        val sessionSignIn = SessionSignInHandler(
            authRepository,
            { appSettings.schoolSeries.isDemo() },
            { getUsername() },
            { getPassword() },
            { studentId, password -> networkClient.signIn(studentId, password) },
            { signInInternal(false) },
        )
        retryHandler = SignInWorkflowCoordinator(
            { isSignedIn() },
            { getUsername() },
            { getPassword() },
            { networkApi.fetchCurrentSemester() },
            { signIn -> signInSilently(signIn) },
            { authRepository.schoolSeries.current },
        )
        // From here on, sessions the auth repository needs to re-establish go through
        // sessionSignIn, which uses the stored username and password.
        authRepository.signInHandler = sessionSignIn::signIn
        signInPipeline = SignInSessionGuard(
            // A password the sign-on refuses fails as LoginFailed, so the form tells of it.
            { studentId, password -> networkClient.signIn(studentId, password) || throw SsoLoginError.LoginFailed(null) },
            { block -> block() },
            authRepository.schoolSeries::awaitOpen,
            { authRepository.schoolSeries.current },
            lock,
            { getUsername() },
            { studentId, password -> credentials.prefs.edit().putString("landevia_student_id", studentId).putString("landevia_password", password).apply() },
            deviceIdProvider,
            { (dispatcher.get() as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL) },
            loginService::trySignIn,
            loginService::signInWithDemo,
            { appSettings.schoolSeries.enterDemo() },
            { appSettings.schoolSeries.isDemo() },
        )
    }

    /**
     * Sets the signed-in flag while [signIn] is current (or none is given). A flag turned false posts
     * the account's reset ([mode]) to the school series; turned false with the password still
     * stored (the backend and the sign-on refused it), it signs the account out; the sign-out's own
     * signed-in state step comes after its credentials step, so it starts none (one started then
     * would run after, and drop, the next student's sign-in).
     */
    fun signInInternal(
        signedIn: Boolean,
        signIn: SignIn? = null,
        mode: ResetMode = ResetMode.SCHOOL,
    ): Boolean = stateFlow.updateIfChanged(signedIn, SignInStateCheck(signIn, 0), { changed: Boolean ->
        if (changed && !signedIn) {
            // The school series' watchers hear of the reset: the account effects clear the
            // account's notifications, its work and the browser data the sign-out left owed.
            appSettings.schoolSeries.buffer.trySend(ResetEvent(MessageSource.SCHOOL, mode, signIn ?: currentSignIn(), null))
            if (getPassword() != null) scheduler.launch { (dispatcher.get() as SignOutCoordinator).handleSignOutReason(mode) }
        }
    })

    suspend fun signInSilently(signIn: SignIn): Boolean {
        val auth = authRepository
        // An unusable session is refreshed; the token checks below apply only to a session that
        // can still be restored.
        if (!auth.isSessionUsable(auth.sessionState())) {
            return auth.refreshSession(signIn)
        }
        // Holding sessionLock makes the current check and the token reads one consistent snapshot.
        val studentId = synchronized(auth.sessionLock) {
            // A superseded sign-in must not restore the session.
            if (!signIn.isCurrent()) {
                return false
            }
            val id = auth.tokenStore.getStudentId()
            if (id != null) {
                val token = auth.tokenStore.getToken()
                // A token other than the last one seen means the session is already fresh
                if (token != null && token != auth.lastToken) {
                    return true
                }
            }
            id
        }
        return auth.restoreSession(signIn, studentId = studentId)
    }

    /**
     * The shared mutex serializes this with performSignIn and pushWithRetry. Mutex is not
     * reentrant, so nothing run under it may call another of these methods.
     */
    suspend fun awaitSignIn(): Boolean = mutex.withLock {
        if (appSettings.schoolSeries.isDemo()) {
            false
        } else {
            try {
                retryHandler.ensureSignedIn()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Demo mode never counts as signed in, even when the state flag is true.
     */
    override fun isSignedIn(): Boolean =
        stateHolder.value as Boolean && !appSettings.schoolSeries.isDemo()

    override fun getUsername(): String? = credentials.getUsername()

    /** Clears the sign-in error shown to the user (the sign-out's signed-in state step). */
    fun clearError() {
        _errorMessage.value = null
    }

    /** The school account's current sign-in. */
    override fun currentSignIn(): SignIn = appSettings.accounts.current

    fun getPassword(): String? = credentials.getPassword()

    suspend fun performSignIn(username: String, password: String): Boolean = mutex.withLock {
        _isSigningIn.value = true
        _errorMessage.value = null
        try {
            // Surrounding spaces and letter case are ignored, so " ab1 " is stored and compared as
            // "AB1".
            val normalizedUsername = username.trim().uppercase()
            val signedIn = signInPipeline.resolveSignInState(
                normalizedUsername,
                password,
                { signIn -> signInInternal(true, signIn) },
                { SignInState.SIGNED_IN },
            )
            if (signedIn == SignInState.SIGNED_IN) {
                // Post-sign-in work runs only for SIGNED_IN. Every state except NOT_SIGNED_IN
                // still returns true.
                runAfterSignIn(pushRepository::pushIfUnconfirmed, settings::onSignedIn, { MoodleTokenSignIn(networkClient, credentials).storeToken(normalizedUsername, password) })
            }
            _isSigningIn.value = false
            signedIn != SignInState.NOT_SIGNED_IN
        } catch (e: CancellationException) {
            // The progress flag is cleared before rethrowing, but no error message is set for a
            // cancellation.
            _isSigningIn.value = false
            throw e
        } catch (e: Exception) {
            // Network and login failures get localized text. Other errors show their own message,
            // or a generic one when they have none.
            _errorMessage.value = when (e) {
                is SsoLoginError.NetworkError -> context.getString(R.string.error_network_unavailable)
                is SsoLoginError.LoginFailed -> loginFailureMessage(context, e.reason)
                else -> e.message ?: context.getString(R.string.error_sign_in_failed)
            }
            _isSigningIn.value = false
            false
        }
    }

    suspend fun pushWithRetry(onRewardEarned: Function0<*>): Boolean {
        // Taken before waiting for the lock so a sign-in that happens meanwhile can be detected
        val version = (deviceIdProvider as CourseStoreImpl).getVersion()
        return mutex.withLock {
            if (appSettings.schoolSeries.isDemo()) {
                false
            } else {
                try {
                    retryHandler.runSignedIn(onRewardEarned) {
                        (deviceIdProvider as CourseStoreImpl).getVersion() == version
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    false
                }
            }
        }
    }

    /**
     * Signs in again with the stored school password (after the stored-password schedule let it
     * through). True when it went through or nothing is stored to retry; false to retry later.
     */
    override suspend fun retryStoredPassword(): Boolean {
        if (appSettings.schoolSeries.isDemo()) return true
        val username = getUsername() ?: return true
        val password = getPassword() ?: return true
        return performSignIn(username, password)
    }

    /**
     * The work that follows a school sign-in (pushing what the backend has not confirmed,
     * refreshing what the new account owns): each step runs in the background scope on its own,
     * so a failing step neither stops the others nor fails the sign-in.
     */
    private fun runAfterSignIn(vararg steps: suspend () -> Any?) {
        for (step in steps) {
            scheduler.launch {
                try {
                    step()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    android.util.Log.w("SignInController", "step after sign-in failed", e)
                }
            }
        }
    }
}

/**
 * The sign-out's "signed-in state" step (SignOutCoordinator2.signOut; FeatureTaskRunner kind 10's
 * body): clears the controller's error, then marks the account signed out for [mode].
 */
class SignedOutStateStep(
    private val coordinator: SignOutCoordinator2,
    private val mode: ResetMode,
) : () -> Unit {
    override fun invoke() {
        val controller = coordinator.preferences
        controller.clearError()
        controller.signInInternal(false, null, mode)
    }
}
