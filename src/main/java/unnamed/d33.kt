@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * A WorkerFactory whose subclasses build workers in [p]. The companion holds static members
 * merged under the same name: string resources, text sizes, size modifiers, an icon and the
 * scaffold, each handing on to the function it stands for.
 */
abstract class d33 : WorkerFactory() {
    /** Builds the worker for [workerClassName], or null to leave it to another factory. */
    abstract fun p(context: Context, workerClassName: String, workerParameters: WorkerParameters): kotlin.Any?

    override fun createWorker(context: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        p(context, workerClassName, workerParameters) as ListenableWorker?

    companion object {
        private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
            (content as (Composer, Int) -> R)(composer, changed)

        /** stringResource(id). */
        @JvmStatic
        fun I(id: Int, composer: Composer): String = callComposable(composer, 0) { stringResource(id) }

        /** stringResource(id, *args). */
        @JvmStatic
        fun J(id: Int, args: Array<*>, composer: Composer): String =
            callComposable(composer, 0) { stringResource(id, *(args as Array<kotlin.Any>)) }

        /** value.sp, packed as TextUnit stores it: the sp type bit over the float's bits. */
        @JvmStatic
        fun A(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

        /** Modifier.width(width.dp). */
        @JvmStatic
        fun C(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

        /** Modifier.fillMaxHeight(). */
        @JvmStatic
        fun t(modifier: Modifier): Modifier = modifier.fillMaxHeight()

        /** Modifier.fillMaxSize(). */
        @JvmStatic
        fun s(modifier: Modifier): Modifier = modifier.fillMaxSize()

        /** value.coerceIn(min, max). */
        @JvmStatic
        fun k(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        private val undoIcon: ImageVector by lazy {
            ImageVector.Builder("AutoMirrored.Filled.Undo", 24.dp, 24.dp, 24f, 24f, autoMirror = true)
                .addPath(
                    PathParser().parsePathString(
                        "M12.5,8c-2.65,0 -5.05,0.99 -6.9,2.6L2,7v9h9l-3.62,-3.62c1.39,-1.16 3.16,-1.88 5.12,-1.88 3.54,0 6.55,2.31 7.6,5.5l2.37,-0.78C21.08,11.03 17.15,8 12.5,8z",
                    ).toNodes(),
                    fill = SolidColor(Color.Black),
                )
                .build()
        }

        /** The undo icon (material AutoMirrored.Filled.Undo): the swipe rows show it to take an action back. */
        @JvmStatic
        fun B(): ImageVector = undoIcon

        /** Scaffold; null arguments and zero colours take the material defaults. */
        @Composable
        @JvmStatic
        fun d(
            modifier: Modifier? = null,
            topBar: (@Composable () -> kotlin.Any?)? = null,
            bottomBar: (@Composable () -> kotlin.Any?)? = null,
            snackbarHost: (@Composable () -> kotlin.Any?)? = null,
            floatingActionButton: (@Composable () -> kotlin.Any?)? = null,
            floatingActionButtonPosition: Int = 2,
            containerColor: Long = 0L,
            contentColor: Long = 0L,
            contentWindowInsets: WindowInsets? = null,
            content: @Composable (PaddingValues) -> kotlin.Any?,
        ) {
            val container = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = { topBar?.invoke() },
                bottomBar = { bottomBar?.invoke() },
                snackbarHost = { snackbarHost?.invoke() },
                floatingActionButton = { floatingActionButton?.invoke() },
                floatingActionButtonPosition = when (floatingActionButtonPosition) {
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
                content = { content(it) },
            )
        }
    }
}
