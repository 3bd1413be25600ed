@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The effects of the course members screen, called by the Java screen code with its composer:
 * binding the screen to the route's course, the first load of the member list, the refresher of
 * pull to refresh, and a coroutine scope of the composition.
 */
object MembersEffects {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    /** Selects the route's course when the screen first shows it, and goes back when the route names none. */
    @JvmStatic
    fun bindScreen(model: MembersScreenModel, onBack: Function0<*>, composer: Composer, changed: Int) = callComposable(composer, 0) {
        LaunchedEffect(model) {
            if (!model.selectCourse()) onBack()
        }
    }

    /**
     * For each course shown: members already loaded (the page was shown before) are refreshed
     * in the background ([refreshAction]), else [loader] loads them; then it waits until the
     * page's member list is there ([awaitCache]).
     */
    @JvmStatic
    fun observeCache(
        model: MembersViewModel, courseId: Long, awaitCache: Function1<*, *>, refreshAction: Function0<*>, loader: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        LaunchedEffect(model, courseId) {
            if (model.state.members.value.data != null) {
                refreshAction()
            } else {
                (loader as suspend () -> Unit)()
            }
            (awaitCache as suspend () -> Unit)()
        }
    }

    /**
     * A refresher for pull to refresh: invoked with a callback, it runs [reload] in a scope of
     * the composition and then calls the callback, also when the reload failed.
     */
    @JvmStatic
    fun rememberRefresher(reload: Function1<*, *>, composer: Composer): OneArgFunction = callComposable(composer, 0) {
        val scope = rememberCoroutineScope()
        remember(scope, reload) { Refresher(scope, reload) }
    }

    private class Refresher(private val scope: CoroutineScope, private val reload: Function1<*, *>) : OneArgFunction {
        override fun invoke(done: Any?): Any? {
            scope.launch {
                try {
                    (reload as suspend () -> Unit)()
                } finally {
                    (done as Function0<*>)()
                }
            }
            return Unit
        }
    }

    /**
     * A coroutine scope on the composer's coroutine context, with its own job under the
     * composition's (so a failing child does not cancel the composition). The caller remembers
     * it, and it is cancelled when the composition forgets it.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun getCompositionContext(composer: Composer): CoroutineScope {
        val context = composer.applyCoroutineContext
        return CompositionScope(context + SupervisorJob(context[Job]))
    }

    private class CompositionScope(override val coroutineContext: CoroutineContext) : CoroutineScope, RememberObserver {
        override fun onRemembered() {}
        override fun onForgotten() = cancel()
        override fun onAbandoned() = cancel()
    }
}
