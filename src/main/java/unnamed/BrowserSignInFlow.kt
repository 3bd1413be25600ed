package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The in-app browser's site sign-in flow (InAppBrowserActivity.signInFlow). When the page goes to
 * a site's sign-in page (a [SignInTarget] of the [AppSignIns]), the browser signs in to that site
 * itself (the site step of the BrowserSignInChain) and then loads the URL, which the site now
 * answers signed in. While it runs, the page state shows the sign-in ([cache]) and the browser's
 * busy count ([busy]) is raised.
 */
class BrowserSignInFlow(
    private val state: Icon2,
    @JvmField val pageStore: PageLoads,
    @Suppress("unused") private val signIns: AppSignIns,
    private val scope: CoroutineScope,
    private val load: Function1<Any?, Any?>,
    private val onStart: Function0<Any?>,
    private val busy: StateHolder7,
) {
    /** The running sign-in, cancelled when the user goes back or the activity ends. */
    @JvmField
    var syncJob: Job? = null

    /** The sign-in the page state shows while it runs. */
    @JvmField
    val cache = SignInProgress(state)

    /** Starts the sign-in for [url] before its first load (BrowserSetupAction). */
    fun start(target: SignInTarget, url: String) = navigateTo(target, url, null)

    /** Signs in to [target]'s site, then loads [url]. [fromUrl], the page the user was on, stays shown meanwhile. */
    fun navigateTo(target: SignInTarget, url: String, @Suppress("UNUSED_PARAMETER") fromUrl: String?) {
        onStart.invoke()
        // A later page replaces the one waiting; a running sign-in goes on and loads it.
        pageStore.pendingTarget = url
        if (syncJob?.isActive == true) return
        cache.update(target)
        syncJob = scope.launch {
            busy.change(1)
            try {
                target.signIn(url)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                // A failed sign-in still loads the page: the site then shows its own sign-in form.
            } finally {
                busy.change(-1)
            }
            cache.update(null)
            val next = pageStore.pendingTarget
            pageStore.pendingTarget = null
            if (next != null) {
                load.invoke(next)
            }
        }
    }
}

/** The sign-in shown in the page state ([Icon2.signIn]) while it runs; null when none runs. */
class SignInProgress(private val state: Icon2) {
    fun update(target: Any?) {
        state.signIn.value = target
    }
}

/** Signs in to this target's site the way its step does it (forced: the page asked for it). */
suspend fun SignInTarget.signIn(url: String) {
    when (val site = step) {
        is LandeviaSite -> site.shouldSignIn(true)
        is BrowserSignInHandler -> site.trySignIn(url, true)
    }
}

/** Raises or lowers the browser's busy count (the number of sign-ins running). */
@Suppress("UNCHECKED_CAST")
private fun StateHolder7.change(delta: Int) {
    val count = initialState as MutableState2<Any?>
    synchronized(this) {
        count.value = ((count.value as? Int) ?: 0) + delta
    }
}
