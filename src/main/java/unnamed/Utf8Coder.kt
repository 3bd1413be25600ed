@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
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

    /**
     * NavGraphBuilder.composable(route, arguments) { entry -> content(entry) }. The graph's screens
     * are composable lambdas of the back-stack entry alone, (entry, composer, changed), without the
     * AnimatedContentScope receiver, so they are called with the entry.
     */
    @JvmStatic
    fun addRoute(builder: NavGraphBuilder, route: String, arguments: List<*>, content: kotlin.Any) {
        // Compose's lambda objects (ComposableLambda) are a Function2 and a Function3 at once, which
        // Kotlin's function-type casts reject (they check one arity): those are called through it.
        val screen: Function3<Any?, Composer, Int, Any?> =
            if (content is ComposableLambda) { e, c, i -> content.invoke(e, c, i) } else content as Function3<Any?, Composer, Int, Any?>
        builder.composable(
            route = route,
            arguments = arguments as List<NamedNavArgument>,
        ) { entry: NavBackStackEntry -> screen.invoke(entry, currentComposer, 0) }
    }
}
