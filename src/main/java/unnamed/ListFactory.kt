@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Static members merged under one name: preference writes, toString builders, failure logs, list
 * and sequence builders, layout-node closes and child loops, vector path steps and small error
 * helpers. Each hands on to the function it stands for.
 */
object ListFactory {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    // preferences

    /** prefs.edit().putBoolean(key, value).apply(). */
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    // toString builders

    @JvmStatic
    fun startBuilder(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun newBuilder(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): StringBuilder =
        startBuilder(a, b, c, d, e)

    @JvmStatic
    fun startFields(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): StringBuilder =
        startBuilder(a, b, c, d, e)

    @JvmStatic
    fun m(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): StringBuilder =
        startBuilder(a, b, c, d, e)

    @JvmStatic
    fun appendAll(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): StringBuilder =
        builder.append(a).append(b).append(c).append(d)

    @JvmStatic
    fun appendFields(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): StringBuilder =
        appendAll(builder, a, b, c, d)

    @JvmStatic
    fun y(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): StringBuilder =
        appendAll(builder, a, b, c, d)

    /** builder + value + close, as text. */
    @JvmStatic
    fun appendInt(builder: StringBuilder, value: Int, close: Char): String = builder.append(value).append(close).toString()

    /** builder + the key's class + suffix, as text. */
    @JvmStatic
    fun appendClassName(key: kotlin.Any, builder: StringBuilder, suffix: String): String =
        builder.append(key.javaClass).append(suffix).toString()

    @JvmStatic
    fun appendTypeName(key: kotlin.Any, builder: StringBuilder, suffix: String): String = appendClassName(key, builder, suffix)

    @JvmStatic
    fun concat(a: kotlin.Any?, b: kotlin.Any?): String = "$a$b"

    @JvmStatic
    fun concat(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): String = "$a$b$c$d$e"

    /** Hash step: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun combineHash(value: kotlin.Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    // failure logs: the prefix followed by the error's message

    @JvmStatic fun logFailure(error: Throwable, prefix: String, tag: String) { Log.w(tag, prefix + error.message) }
    @JvmStatic fun logWarning(error: Throwable, prefix: String, tag: String) { Log.w(tag, prefix + error.message) }
    @JvmStatic fun log(error: Throwable, prefix: String, tag: String) { Log.w(tag, prefix + error.message) }
    @JvmStatic fun v(error: Throwable, prefix: String, tag: String) { Log.w(tag, prefix + error.message) }
    @JvmStatic fun logError(error: Throwable, prefix: String, tag: String) { Log.e(tag, prefix + error.message) }

    // lists and sequences

    @JvmStatic fun listOf(elements: Array<kotlin.Any?>): List<kotlin.Any?> = elements.asList()
    @JvmStatic fun singletonListOf(element: kotlin.Any?): List<kotlin.Any?> = kotlin.collections.listOf(element)

    /** The empty list a filter or map fills, sized for [source]. */
    @JvmStatic fun arrayListFor(source: Collection<*>): ArrayList<kotlin.Any?> = ArrayList(source.size)
    @JvmStatic fun newArrayList(source: Collection<*>): ArrayList<kotlin.Any?> = ArrayList(source.size)
    @JvmStatic fun copyToList(source: Collection<*>): ArrayList<kotlin.Any?> = ArrayList(source.size)
    @JvmStatic fun newArrayListFrom(source: Collection<*>): ArrayList<kotlin.Any?> = ArrayList(source.size)
    @JvmStatic fun newListFor(source: Collection<*>): ArrayList<kotlin.Any?> = ArrayList(source.size)

    /** generateSequence(seed, next). */
    @JvmStatic
    fun generate(seed: kotlin.Any?, next: (kotlin.Any?) -> kotlin.Any?): Sequence<kotlin.Any?> = generateSequence(seed, next)

    /** generateSequence(next). */
    @JvmStatic
    fun generate(next: () -> kotlin.Any?): Sequence<kotlin.Any?> = generateSequence(next)

    /** sequence.joinToString(separator). */
    @JvmStatic
    fun joinToString(sequence: Sequence<*>, separator: String): String = sequence.joinToString(separator)

    // errors: a loop over elements that cannot be of the type cast to

    @JvmStatic fun checkElement(element: kotlin.Any?): Nothing = throw ClassCastException()
    @JvmStatic fun reportUnexpected(element: kotlin.Any?): Nothing = throw ClassCastException()

    /** NullPointerException(message), for the caller to throw. */
    @JvmStatic fun nullArgument(message: String): NullPointerException = NullPointerException(message)

    // layout nodes: each flag closes a node (true) or a replace group (false)

    private fun end(composer: Composer, node: Boolean) {
        if (node) composer.endNode() else composer.endReplaceGroup()
    }

    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    @JvmStatic
    fun endScope(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endNodes(composer, first, second, third)

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endNodes(composer, first, second, third)

    /** Closes a node (or group), then a spacer [height] dp high. */
    @JvmStatic
    fun verticalSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
        end(composer, node)
        callComposable(spacerComposer, 0) { Spacer(modifier.height(height.dp)) }
    }

    @JvmStatic
    fun endRowWithSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        verticalSpacer(composer, node, modifier, height, spacerComposer)

    /** Sets the node's modifier, opens the replace group [key] and gives the items to emit. */
    @JvmStatic
    fun <T> o(composer: Composer, modifier: Modifier, setModifier: (T, Modifier) -> Unit, key: Int, items: Iterable<*>): Iterator<*> {
        Updater<T>(composer).set(modifier, setModifier)
        composer.startReplaceGroup(key)
        return items.iterator()
    }

    @JvmStatic
    fun <T> setModifierAndIterate(composer: Composer, modifier: Modifier, setModifier: (T, Modifier) -> Unit, key: Int, items: Iterable<*>): Iterator<*> =
        o(composer, modifier, setModifier, key, items)

    @JvmStatic
    fun <T> modifierIterator(composer: Composer, modifier: Modifier, setModifier: (T, Modifier) -> Unit, key: Int, items: Iterable<*>): Iterator<*> =
        o(composer, modifier, setModifier, key, items)

    @JvmStatic
    fun <T> iteratorOf(composer: Composer, modifier: Modifier, setModifier: (T, Modifier) -> Unit, key: Int, items: Iterable<*>): Iterator<*> =
        o(composer, modifier, setModifier, key, items)

    // vector path steps

    /** lineTo(x1, y1), lineTo(x2, y2), close. */
    @JvmStatic
    fun lineSegments(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }

    @JvmStatic
    fun t(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) = lineSegments(path, x1, y1, x2, y2)
}
