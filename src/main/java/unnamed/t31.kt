@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Static members merged under one name: layout node updates, weight and spacer helpers, vector
 * path steps, string building and hash steps. Each hands on to the function it stands for.
 */
object t31 {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) on the node being emitted. */
    @JvmStatic
    fun u(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, nodeComposer: Composer) {
        Updater<kotlin.Any?>(nodeComposer).set(hash, setter as kotlin.Any?.(Int) -> Unit)
    }

    /** Same as [u]. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, nodeComposer: Composer) {
        u(hash, composer, setter, nodeComposer)
    }

    /** Sets the node's modifier, then gives Modifier.weight(weight, fill) for the next child (for Java callers). */
    @JvmStatic
    @JvmName("f")
    fun <M> fAs(composer: Composer, modifier: Modifier, setter: Function2<*, *, Unit>, weight: Float, fill: Boolean): M =
        f(composer, modifier, setter, weight, fill) as M

    /** Sets the node's modifier, then gives Modifier.weight(weight, fill) for the next child. */
    @JvmSynthetic
    fun f(composer: Composer, modifier: Modifier, setter: Function2<*, *, Unit>, weight: Float, fill: Boolean): Modifier {
        Updater<kotlin.Any?>(composer).set(modifier, setter as kotlin.Any?.(Modifier) -> Unit)
        return with(RowScopeInstance) { Modifier.weight(weight, fill) }
    }

    /** A new MutableInteractionSource, stored in the current remember slot. */
    @JvmStatic
    fun <T> g(composer: Composer): T {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source as T
    }

    /** A spacer of [width] dp after which the string resource is given. */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, composer: Composer, resId: Int, textComposer: Composer): String {
        callComposable(composer, 0) { Spacer(modifier.width(width.dp)) }
        return callComposable(textComposer, 0) { stringResource(resId) }
    }

    /** A vector path starting at (x, y). */
    @JvmStatic
    fun e(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** Closes the current figure and starts a line from (x1, y1) to (x2, y2). */
    @JvmStatic
    fun z(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.close()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
    }

    /** Hash step: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun c(acc: Int, factor: Int, value: kotlin.Any?): Int = (acc + (value?.hashCode() ?: 0)) * factor

    /** Appends both parts and gives the text built. */
    @JvmStatic
    fun appendSegments(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()

    /** Adds the choice (id, name) to [choices], as the pair the option rows read (Pair2). */
    @JvmStatic
    fun addChoice(id: kotlin.Any?, name: kotlin.Any?, choices: MutableCollection<kotlin.Any?>) {
        choices.add(Pair2(id, name))
    }

    @JvmStatic
    fun m(value: Int, suffix: String): String = value.toString() + suffix

    @JvmStatic
    fun o(first: String, second: String?): String = first + second

    @JvmStatic
    fun q(prefix: String, value: kotlin.Any?, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun p(prefix: String, suffix: String, value: kotlin.Any?): String = prefix + value + suffix
}
