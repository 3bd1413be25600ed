package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.shared.account.SignIn

/** The coroutine parts of SignOutManager: its sign-in jobs and its demo-mode flow. */
object SignInJobs {
    /**
     * A job on [scope] that is not started yet: once started it runs `block(scope, signIn)`.
     * SignOutManager starts it, or cancels it when the sign-in is no longer current.
     */
    @JvmStatic
    fun launchLazy(scope: CoroutineScope, signIn: SignIn, block: Function3<Any?, Any?, Any?, Any?>): Job =
        scope.launch(start = CoroutineStart.LAZY) {
            val jobScope: CoroutineScope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(jobScope, signIn, cont) }
        }

    /**
     * Whether [manager] is in demo mode (its own series or a parent's), read again each time its
     * series opens or ends; repeated values are dropped.
     */
    @JvmStatic
    fun demoFlow(manager: SignOutManager): Flow<Boolean> =
        manager.signInSeries.isOpen.map { manager.isDemo() }.distinctUntilChanged()
}
