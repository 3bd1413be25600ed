@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource

/**
 * Static members merged under one name: preference writes, data class hash steps and toString
 * text, layout-node key hashes, grouped string resources, enum ordinals held as ordinal + 1,
 * remembered interaction sources and error text. Each hands on to the function it stands for.
 */
object ContextRestorer {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    // preferences

    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun saveBoolean(prefs: SharedPreferences, key: String, value: Boolean) = putBoolean(prefs, key, value)

    // hash steps: (acc + value.hashCode()) * factor

    @JvmStatic fun hashFloat(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun combineFloat(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    // text

    @JvmStatic fun concat(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?): String = "$a$b$c"
    @JvmStatic fun formatLabeled(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?): String = "$a$b$c"
    @JvmStatic fun joinAll(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?): String = "$a$b$c"
    @JvmStatic fun joinWith(first: String?, separator: String, second: String?): String = first + separator + second

    @JvmStatic
    fun concatFields(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** builder + text, as text. */
    @JvmStatic fun finish(builder: StringBuilder, text: kotlin.Any?): String = builder.append(text).toString()

    /** IllegalStateException(message), for the caller to throw. */
    @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)

    // layout nodes: the composite key hash, set through Updater.set

    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, block: (T, Int) -> Unit, applyComposer: Composer) {
        Updater<T>(composer).set(hash, block)
    }

    @JvmStatic
    fun <T> restore(hash: Int, composer: Composer, block: (T, Int) -> Unit, applyComposer: Composer) =
        setKeyHash(hash, composer, block, applyComposer)

    // string resources read inside a replace group

    @JvmStatic
    fun groupString(composer: Composer, key: Int, resId: Int, textComposer: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = callComposable(textComposer, 0) { stringResource(resId) }
        composer.endReplaceGroup()
        return text
    }

    @JvmStatic
    fun j(composer: Composer, key: Int, resId: Int, textComposer: Composer, unused: Boolean): String =
        groupString(composer, key, resId, textComposer, unused)

    // remembered values

    /** A new MutableInteractionSource, remembered in the current slot. */
    @JvmStatic
    fun createInteractionTracker(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic
    fun createSharedFlow(composer: Composer): MutableInteractionSource = createInteractionTracker(composer)

    // enums held as ordinal + 1 (0 stands for null)

    private fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }

    @JvmStatic fun methodCode(value: Int): Int = ordinal(value)
    @JvmStatic fun toOrdinal(value: Int): Int = ordinal(value)
    @JvmStatic fun methodIndex(value: Int): Int = ordinal(value)
    @JvmStatic fun ordinalOf(value: Int): Int = ordinal(value)
    @JvmStatic fun syntaxOrdinal(value: Int): Int = ordinal(value)
    @JvmStatic fun syntaxOrdinal(value: Enum<*>): Int = value.ordinal
}
