package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInSeries

/**
 * The app's accounts and their sign-in series: the school account (schoolSeries) and the mail
 * account (mailSeries, which follows the school account's demo mode), with read-only views of the
 * current school sign-in for the screens and jobs that only need to know who is signed in.
 */
class SignInCoordinator private constructor(
    scope: CoroutineScope,
    @JvmField val school: SignInSeries,
    schoolSeries: SignOutManager,
    @JvmField val sessionHolder: SessionHolder?,
    @JvmField val mailSessionHolder: Any?,
) : SignInStore(schoolSeries) {
    constructor(
        scope: CoroutineScope,
        markerStore: V3TokenStore?,
        sessionHolder: SessionHolder?,
        mailSessionHolder: Any?,
    ) : this(scope, SignInSeries(), markerStore, sessionHolder, mailSessionHolder)

    /** The accounts over a given school series, with no sign-out marker store and no SSO web sessions. */
    constructor(scope: CoroutineScope, school: SignInSeries) : this(scope, school, null as V3TokenStore?, null, null)

    private constructor(
        scope: CoroutineScope,
        school: SignInSeries,
        markerStore: V3TokenStore?,
        sessionHolder: SessionHolder?,
        mailSessionHolder: Any?,
    ) : this(
        scope,
        school,
        SignOutManager(school, scope, null, markerStore, MessageSource.SCHOOL, null, if (markerStore == null) 0x28 else 0x20),
        sessionHolder,
        mailSessionHolder,
    )

    @JvmField
    val mail = SignInSeries()

    /** The mail account's sign-in manager; demo follows the school account. */
    @JvmField
    val mailSeries = SignOutManager(mail, scope, schoolSeries, null, MessageSource.MAIL, null, 0x28)

    /** The current school sign-in and its changes. */
    @JvmField
    val accounts = AccountSession(school)

    /** The same view, under the names the sync and calendar code use. */
    @JvmField
    val sessions = accounts

    @JvmField
    val accountStore = accounts

    @JvmField
    val events = accounts

    @JvmField
    val session = accounts

    @JvmField
    val signIns = accounts

    /**
     * The school series as its watchers see it: the events its manager posts, and who is signed in
     * (the app start reads `sessions.state.identity`; the account effects collect the events).
     */
    @JvmField
    val state = SeriesEvents(schoolSeries.stateFlow, accounts.changes)

    /** School (primary) and mail (secondary) sign-ins. */
    @JvmField
    val primary = accounts

    @JvmField
    val secondary = AccountSession(mail)

    /** Demo mode of the school account. */
    @JvmField
    val demoMode = DemoMode(schoolSeries)

    /** Launches work bound to the current school sign-in. */
    @JvmField
    val tracker = SignInTracker(schoolSeries, accounts)

    /** Leaves demo mode and signs out of the demo account. */
    fun leaveDemo() {
        school.leaveDemo()
    }
}

/** The account registry as the screens hold it: the school account's sign-in manager. */
abstract class SignInStore(
    /** The school account's sign-in manager (demo mode, sign-in jobs, the sign-out marker). */
    @JvmField val schoolSeries: SignOutManager,
)

/** A read-only view of one sign-in series: who is signed in now and when that changes. */
class AccountSession(private val series: SignInSeries) {
    /** The current sign-in (ended once its account signs out). */
    val current: SignIn
        @JvmName("currentSignIn") get() = series.current

    fun getCurrent(): SignIn = series.current

    /** Emits the current sign-in whenever the series opens or closes. */
    @JvmField
    val changes: Flow<SignIn> = series.isOpen.map { series.current }.distinctUntilChanged()

    /** Itself, under the names older callers use. */
    @JvmField
    val store: AccountSession = this

    @JvmField
    val accounts: AccountSession = this

    @JvmField
    val signIns: AccountSession = this

    @JvmField
    val repository: AccountSession = this

    @JvmField
    val signInState: AccountSession = this

    /** Whether a signed-in (open) session exists. */
    fun isActive(): Boolean = series.isOpen.value

    /** Whether the series is between sign-ins (closed while signing out). */
    fun isBusy(): Boolean = !series.isOpen.value
}

/**
 * A sign-in series as its watchers see it: as a flow, the events its manager posts
 * ([SignOutManager.stateFlow]: runs that ended, account changes...), which each watcher filters
 * for the kind it handles; [identity] emits who is signed in whenever that changes.
 */
class SeriesEvents(events: Flow<*>, @JvmField val identity: Flow<SignIn>) : Flow<Any?> by events

/** Whether an account runs in demo mode. */
class DemoMode(private val manager: SignOutManager) {
    val isActive: Boolean
        get() = manager.isDemo()

    /**
     * Switches the account to the demo account: runs [apply] (the demo's stored name), ends the
     * current sign-in and opens a fresh demo one, which it returns. Callers run it under the
     * previous sign-in's ifCurrent, so the switch happens only while that sign-in is current.
     */
    fun enter(apply: () -> Unit): SignIn {
        apply()
        manager.enterDemo()
        return manager.signInSeries.current
    }

    /**
     * Completes the switch as the mail account's demo switch does (AccountManager.switchDemoMode):
     * an owed sign-out marker of the previous account is dropped and the series stays open.
     */
    fun commit() {
        manager.finishSignOut()
    }
}

/** Starts work for a sign-in and drops it when that sign-in ends. */
class SignInTracker(private val manager: SignOutManager, @JvmField val session: AccountSession) {
    private var pending: Job? = null

    /** Launches [block] for [signIn]; it is cancelled when the account signs out. */
    fun launchFor(signIn: SignIn, block: suspend () -> Unit): Job {
        // One of the manager's sign-in jobs, so the sign-out (its cancelAll) cancels it too.
        val work: suspend (CoroutineScope, SignIn) -> Unit = { _, _ -> block() }
        @Suppress("UNCHECKED_CAST")
        val job = manager.startSignIn(signIn, work as Function3<Any?, Any?, Any?, Any?>)
        synchronized(this) { pending = job }
        job.invokeOnCompletion { synchronized(this) { if (pending === job) pending = null } }
        return job
    }

    /** Whether work launched for a sign-in is still running. */
    fun hasPendingSignIn(): Boolean = synchronized(this) { pending?.isActive == true }
}
