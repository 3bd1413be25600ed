package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The task the API endpoint screen's reset (SyncInitializer) starts while a reset to the default
 * server would change the backend with cloud sync on: one cloud sync run for the current sign-in
 * (the one the cloud sync screen's "sync now" runs, SyncManager.sharedSync), so what waits reaches
 * the server in use before anything of it is cleared, then the reset is asked: the question (the
 * screen's pending change) lists the synced kinds the reset loses. The busy state ends either way.
 */
object EndpointResetSync {
    @JvmStatic
    fun task(
        controller: PageController,
        questionState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
    ): suspend CoroutineScope.() -> Unit = {
        try {
            val container = EntryPointLookup.fromContext(controller.repository.context) as ServiceContainer
            val syncManager = container.resolve(SyncManager::class.java) as SyncManager
            val signIns = container.resolve(SignInCoordinator::class.java) as SignInCoordinator
            // A failed run still lets the user choose; the question says what the reset loses.
            runCatching { syncManager.sharedSync(Importance.FOREGROUND, signIns.accounts.current) }
            val options = if (controller.isEnabled.invoke()) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> controller.loadOptions.invoke(continuation) }
            } else {
                emptySet<EndpointItem>()
            }
            questionState.value = EndpointQuestion(null, false, options as Set<*>)
        } finally {
            loadingState.value = false
        }
    }
}
