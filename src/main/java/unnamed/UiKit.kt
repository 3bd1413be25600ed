package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Merged helpers some screens call through one holder: size modifiers, string resources, Scaffold, launch, equality. */
object UiKit {

    /** Modifier.height([height] dp). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.fillMaxWidth(). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmStatic
    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** The string resource [id], read in composition. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)

    /** The larger of two dp values (boxed). */
    @JvmStatic
    fun maxOf(a: Dp, b: Dp): Any = kotlin.comparisons.maxOf(a, b)

    /** CoroutineScope.launch; a null [context] or [start] takes the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** a == b, nulls included. */
    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean = a == b

    /**
     * material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
     * containerColor, contentColor, contentWindowInsets, content) in the composition of [composer]: a
     * set bit i of [defaults] leaves parameter i at Scaffold's default; colours are packed, the FAB
     * position is its int (0 Start, 1 Center, 2 End, 3 EndOverlay), slots are composable lambdas.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        callComposable(composer) {
            val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                topBar = slot(topBar, defaults and 2 != 0),
                bottomBar = slot(bottomBar, defaults and 4 != 0),
                snackbarHost = slot(snackbarHost, defaults and 8 != 0),
                floatingActionButton = slot(floatingActionButton, defaults and 16 != 0),
                floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else fabPositionOf(fabPosition),
                containerColor = container,
                contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (defaults and 256 != 0 || contentWindowInsets == null) {
                    ScaffoldDefaults.contentWindowInsets
                } else {
                    contentWindowInsets as WindowInsets
                },
                content = slot3<PaddingValues>(content),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?, useDefault: Boolean): @Composable () -> Unit =
        if (useDefault || content == null) EMPTY_SLOT else content as @Composable () -> Unit

    private val EMPTY_SLOT: @Composable () -> Unit = {}

    // Compose's lambda objects (ComposableLambda, from rememberComposableLambda) are a Function2 and
    // a Function3 at once, which Kotlin's function-type casts reject (they check one arity), so a
    // slot with a parameter calls them through their interface.
    @Suppress("UNCHECKED_CAST")
    private fun <P> slot3(content: Any): @Composable (P) -> Unit {
        val body: (P, Composer, Int) -> Unit =
            if (content is ComposableLambda) { p, c, i -> content.invoke(p, c, i) } else content as (P, Composer, Int) -> Unit
        return body as @Composable (P) -> Unit
    }

    private fun fabPositionOf(value: Int): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}

@Suppress("UNCHECKED_CAST")
private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)
