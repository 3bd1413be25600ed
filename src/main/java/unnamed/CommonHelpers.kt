@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment as GlanceAlignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.text.Text
import androidx.glance.text.TextDefaults
import androidx.glance.text.TextStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.bouncycastle.math.raw.Nat256
import java.math.BigInteger

/**
 * Static members merged under one name: string resources, key equality, Glance text, saveable
 * state, flow state, box layout, preference writes, 256-bit field words and a cached icon. Each
 * hands on to the function it stands for.
 */
open class CommonHelpers {
    companion object {
        /** The downloads sheet's remembered list state. */
        @JvmStatic
        fun rememberListState(composer: Composer): unnamed.browserui.ListStateHolder =
            unnamed.browserui.ListStates.rememberListState(composer)

        private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
            (content as (Composer, Int) -> R)(composer, changed)

        // string resources

        @JvmStatic fun stringResource(resId: Int, composer: Composer): String = callComposable(composer, 0) { androidx.compose.ui.res.stringResource(resId) }
        @JvmStatic fun t0(resId: Int, composer: Composer): String = stringResource(resId, composer)
        @JvmStatic fun stringRes(resId: Int, composer: Composer): String = stringResource(resId, composer)

        @JvmStatic
        fun formatStringResource(resId: Int, args: Array<kotlin.Any?>, composer: Composer): String =
            callComposable(composer, 0) { androidx.compose.ui.res.stringResource(resId, *(args as Array<kotlin.Any>)) }

        // snapshot state as a flow

        /** snapshotFlow(block): the block's value each time the snapshot state it reads changes. */
        @JvmStatic fun toFlow(block: () -> kotlin.Any?): Flow<kotlin.Any?> = androidx.compose.runtime.snapshotFlow(block)

        // key events: Key values compare by their packed code

        @JvmStatic fun keyEquals(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun longsEqual(a: Long, b: Long): Boolean = a == b

        // Glance Text; bits of [default] mark arguments left to their defaults

        @JvmStatic
        fun AppBarTitle(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, default: Int) {
            val m = if (default and 2 != 0 || modifier == null) GlanceModifier else modifier
            val s = if (default and 4 != 0 || style == null) TextDefaults.defaultTextStyle else style
            val lines = if (default and 8 != 0) Int.MAX_VALUE else maxLines
            callComposable(composer, changed) { Text(text, m, s, lines) }
        }

        @JvmStatic
        fun text(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, default: Int) =
            AppBarTitle(text, modifier, style, maxLines, composer, changed, default)

        @JvmStatic
        fun p(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, default: Int) =
            AppBarTitle(text, modifier, style, maxLines, composer, changed, default)

        // state

        /** rememberSaveable(*inputs) { init() }. */
        @JvmStatic
        fun rememberSaveableList(inputs: Array<kotlin.Any?>, init: () -> kotlin.Any, composer: Composer, changed: Int): kotlin.Any =
            callComposable(composer, 0) { rememberSaveable(*inputs) { init() } }

        @JvmStatic
        fun rememberSaved(inputs: Array<kotlin.Any?>, init: () -> kotlin.Any, composer: Composer, changed: Int): kotlin.Any =
            rememberSaveableList(inputs, init, composer, changed)

        /** The flow collected as state: a StateFlow starts at its value, any other flow at null. */
        @JvmStatic
        fun rememberSideEffectState(flow: Flow<*>, composer: Composer): State<*> = callComposable(composer, 0) {
            if (flow is StateFlow<*>) flow.collectAsState() else flow.collectAsState(null)
        }

        // box layout

        @JvmStatic
        fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
            maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

        /** Box(modifier) with no content. */
        @JvmStatic
        fun EmptyBox(modifier: Modifier, composer: Composer, changed: Int) {
            callComposable(composer, changed) { Box(modifier) }
        }

        /**
         * Glance's Column(modifier, verticalAlignment, horizontalAlignment, content), alignments given as
         * 0 top/start, 1 center, 2 bottom/end; bits of [default] mark arguments left to their defaults.
         */
        @JvmStatic
        fun glanceColumn(
            modifier: GlanceModifier?,
            verticalAlignment: Int,
            horizontalAlignment: Int,
            content: Function3<ColumnScope, Composer, Int, kotlin.Unit>,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val m = if (default and 1 != 0 || modifier == null) GlanceModifier else modifier
            val vertical = when (if (default and 2 != 0) 0 else verticalAlignment) {
                1 -> GlanceAlignment.CenterVertically
                2 -> GlanceAlignment.Bottom
                else -> GlanceAlignment.Top
            }
            val horizontal = when (if (default and 4 != 0) 0 else horizontalAlignment) {
                1 -> GlanceAlignment.CenterHorizontally
                2 -> GlanceAlignment.End
                else -> GlanceAlignment.Start
            }
            callComposable(composer, changed) {
                Column(m, vertical, horizontal) { content(this, currentComposer, 0) }
            }
        }

        /**
         * Glance's Row(modifier, horizontalAlignment, verticalAlignment, content), alignments given as
         * 0 start/top, 1 center, 2 end/bottom; bits of [default] mark arguments left to their defaults.
         */
        @JvmStatic
        fun glanceRow(
            modifier: GlanceModifier?,
            horizontalAlignment: Int,
            verticalAlignment: Int,
            content: Function3<RowScope, Composer, Int, kotlin.Unit>,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            val m = if (default and 1 != 0 || modifier == null) GlanceModifier else modifier
            val horizontal = when (if (default and 2 != 0) 0 else horizontalAlignment) {
                1 -> GlanceAlignment.CenterHorizontally
                2 -> GlanceAlignment.End
                else -> GlanceAlignment.Start
            }
            val vertical = when (if (default and 4 != 0) 0 else verticalAlignment) {
                1 -> GlanceAlignment.CenterVertically
                2 -> GlanceAlignment.Bottom
                else -> GlanceAlignment.Top
            }
            callComposable(composer, changed) {
                Row(m, horizontal, vertical) { content(this, currentComposer, 0) }
            }
        }

        // preferences

        @JvmStatic
        fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }

        // text

        /** builder + value + close, as text. */
        @JvmStatic
        fun appendAndClose(builder: StringBuilder, value: Int, close: Char): String = builder.append(value).append(close).toString()

        // 256-bit field elements held as four 64-bit words

        @JvmStatic fun copyFourLongs(x: LongArray, z: LongArray) = Nat256.copy64(x, z)
        @JvmStatic fun copyFourLongsAt(offset: Int, x: LongArray, table: LongArray) = Nat256.copy64(x, 0, table, offset)
        @JvmStatic fun isZeroLongs(x: LongArray): Boolean = Nat256.isZero64(x)
        @JvmStatic fun isOneLongs(x: LongArray): Boolean = Nat256.isOne64(x)
        @JvmStatic fun isEqualFourLongs(x: LongArray, y: LongArray): Boolean = Nat256.eq64(x, y)
        @JvmStatic fun longsToBigInteger(x: LongArray): BigInteger = Nat256.toBigInteger64(x)

        // icon cache

        @JvmStatic var cachedIconThree: ImageVector? = null
    }
}
