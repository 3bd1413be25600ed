@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Static helpers merged under one name: the kotlin.Result check and the registration of a
 * navigation route. Each hands on to the function it stands for.
 */
object Utf8Coder {
    /** kotlin.Result: throws the exception a failed result holds. */
    @JvmStatic
    fun throwIfFailed(result: kotlin.Any?) {
        Result.success(result).getOrThrow()
    }

    /** NavGraphBuilder.composable(route, arguments) { content(entry) }. */
    @JvmStatic
    fun addRoute(builder: NavGraphBuilder, route: String, arguments: List<*>, content: kotlin.Any) {
        builder.composable(
            route = route,
            arguments = arguments as List<NamedNavArgument>,
            content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
    }
}
