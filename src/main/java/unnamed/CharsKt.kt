@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Static members merged under one name: view model scopes, AnimatedVisibility, coroutine
 * exception handling, character checks, the default density and a player log line. Each hands on
 * to the function it stands for.
 */
object CharsKt {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** AnimatedVisibility; bits of [default] mark arguments left to their defaults. */
    @JvmStatic
    @JvmOverloads
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        default: Int = 0,
    ) {
        val m = if (default and 2 != 0 || modifier == null) Modifier else modifier
        val e = if (default and 4 != 0 || enter == null) fadeIn() + expandIn() else enter
        val x = if (default and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit
        val l = if (default and 16 != 0 || label == null) "AnimatedVisibility" else label
        callComposable(composer, changed) {
            AnimatedVisibility(visible, m, e, x, l, content as @Composable AnimatedVisibilityScope.() -> Unit)
        }
    }

    /** kotlinx.coroutines handleCoroutineException. */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) =
        kotlinx.coroutines.handleCoroutineException(context, exception)

    /** kotlin.text checkRadix. */
    @JvmStatic fun checkRadix(radix: Int): Int = kotlin.text.checkRadix(radix)

    @JvmStatic fun isWhitespace(c: Char): Boolean = c.isWhitespace()

    /** Density(1f). */
    @JvmStatic fun createDefaultDensity(): Density = Density(1f)

    /** The player's release line, logged at info level. */
    @JvmStatic fun logInfo(message: String) = androidx.media3.common.util.Log.i("ExoPlayerImpl", message)
}
