package unnamed

import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Static members merged under one name: toString builders, a hash step, failure logs and
 * layout-node helpers. Each hands on to the function it stands for.
 */
class Logger4 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
            (content as (Composer, Int) -> R)(composer, changed)

        @JvmStatic
        fun builderOf(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): StringBuilder =
            StringBuilder().append(a).append(b).append(c).append(d).append(e)

        @JvmStatic
        fun startBuilder(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): StringBuilder =
            builderOf(a, b, c, d, e)

        @JvmStatic
        fun appendFields(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): StringBuilder =
            builder.append(a).append(b).append(c).append(d)

        @JvmStatic
        fun appendTo(builder: StringBuilder, a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): StringBuilder =
            appendFields(builder, a, b, c, d)

        /** Hash step: (acc + value.hashCode()) * factor. */
        @JvmStatic
        fun hashList(value: kotlin.Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

        @JvmStatic fun warn(error: Throwable, prefix: String, tag: String) { Log.w(tag, prefix + error.message) }
        @JvmStatic fun log(error: Throwable, prefix: String, tag: String) { Log.w(tag, prefix + error.message) }

        /** Sets the node's modifier, opens the replace group [key] and gives the items to emit. */
        @JvmStatic
        fun <T> beginChildren(composer: Composer, modifier: Modifier, setModifier: (T, Modifier) -> Unit, key: Int, items: Iterable<*>): Iterator<*> {
            Updater<T>(composer).set(modifier, setModifier)
            composer.startReplaceGroup(key)
            return items.iterator()
        }

        /** Runs the content, then closes its node when [endNode] is set. */
        @JvmStatic
        fun renderContent(changed: Int, content: (Composer, Int) -> kotlin.Any?, composer: Composer, endNode: Boolean) {
            content(composer, changed)
            if (endNode) composer.endNode()
        }

        /** Closes a node (or a replace group), then a spacer [height] dp high. */
        @JvmStatic
        fun closeNodeWithSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
            if (node) composer.endNode() else composer.endReplaceGroup()
            callComposable(spacerComposer, 0) { Spacer(modifier.height(height.dp)) }
        }
    }
}
