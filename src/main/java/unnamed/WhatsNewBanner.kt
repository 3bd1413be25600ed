package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.fdroid.R

/**
 * The what's-new overlay's parts that the main activity's banner (ComposeHelpers5.appLanguageBanner)
 * and its pager (WhatsNewScreen) hand on to: the show/dismiss effect, the animated overlay, the pages
 * and the pager's scrolling.
 */
object WhatsNewBanner {
    /**
     * The banner's effect: shows the overlay on entry unless it was dismissed already (and records
     * that it was shown, so a recreated activity starts with it visible), then waits until the
     * dismissal's exit has finished and calls the dismiss callback. For a caller that passes its own
     * continuation.
     */
    @JvmStatic
    fun showUntilDismissed(
        visible: MutableTransitionState<Boolean>,
        dismissed: MutableState<Boolean>,
        shown: MutableState<Boolean>,
        onDismiss: State<() -> Unit>,
        continuation: Continuation<Any?>,
    ): Any? {
        val run: suspend () -> Unit = {
            if (!dismissed.value) {
                visible.targetState = true
                shown.value = true
            }
            snapshotFlow { dismissed.value && visible.isIdle && !visible.currentState }.first { it }
            onDismiss.value.invoke()
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * The overlay: [content] over the whole window, faded in and out with [visibleState] when
     * animations are on, with [language] as the composition's app language.
     */
    @JvmStatic
    @Composable
    fun Overlay(
        visibleState: MutableTransitionState<Boolean>,
        animationsEnabled: Boolean,
        language: LanguageTag,
        content: @Composable () -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        val appLanguage = AccessorUtils.CONTEXT_KEY as ProvidableCompositionLocal<LanguageTag>
        CompositionLocalProvider(appLanguage provides language) {
            AnimatedVisibility(
                visibleState = visibleState,
                enter = if (animationsEnabled) fadeIn() else EnterTransition.None,
                exit = if (animationsEnabled) fadeOut() else ExitTransition.None,
            ) {
                Surface(Modifier.fillMaxSize()) {
                    Box(Modifier.safeDrawingPadding()) { content() }
                }
            }
        }
    }

    /**
     * One page of the pager: a version summary's title and items (a page entry shows its title),
     * and the button that goes on: "Got it" on the last page ([onDone]), "Next" before it ([onNext]).
     */
    @JvmStatic
    @Composable
    fun Page(entry: Any?, isLast: Boolean, onNext: () -> Unit, onDone: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val language = (AccessorUtils.CONTEXT_KEY as ProvidableCompositionLocal<LanguageTag>).current
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                when (entry) {
                    is WhatsNewSummaryItem2 -> {
                        Text(entry.summary.title, style = MaterialTheme.typography.headlineSmall)
                        for (item in entry.summary.items) {
                            item.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                            item.body?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        }
                    }
                    is PageItem -> {
                        val title = when (val page = entry.page) {
                            is StaticDestination -> page.title
                            is LazyDestination -> (page.resolver.invoke() as StaticDestination?)?.title ?: page.title
                            else -> null
                        }
                        title?.let { Text(it.resolve(language), style = MaterialTheme.typography.headlineSmall) }
                    }
                }
            }
            Button(onClick = if (isLast) onDone else onNext, modifier = Modifier.align(Alignment.End)) {
                Text(if (isLast) stringResource(R.string.action_got_it) else LocalizedText("Next", "\u4e0b\u4e00\u9801").resolve(language))
            }
        }
    }

    /**
     * The banner window's properties: the back key and a tap outside do not close it (its own
     * buttons do), and it spans the whole window, drawing under the system bars.
     */
    @JvmStatic
    fun dialogProperties(
        dismissOnBackPress: Boolean,
        dismissOnClickOutside: Boolean,
        usePlatformDefaultWidth: Boolean,
        decorFitsSystemWindows: Boolean,
    ): DialogProperties = DialogProperties(
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside,
        usePlatformDefaultWidth = usePlatformDefaultWidth,
        decorFitsSystemWindows = decorFitsSystemWindows,
    )

    /** Goes to [page] of the pager: animated when animations are on, at once otherwise. */
    @JvmStatic
    fun scrollTo(scope: CoroutineScope, animate: Boolean, state: PagerState, page: Int) {
        scope.launch {
            if (animate) state.animateScrollToPage(page) else state.scrollToPage(page)
        }
    }

    /** The pager header's back button content: the back arrow. */
    @JvmField
    val BackIcon: @Composable () -> Unit = {
        Icon(c.u(), contentDescription = stringResource(R.string.action_back))
    }
}
