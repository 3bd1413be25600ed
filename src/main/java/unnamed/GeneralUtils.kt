@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Static members merged under one name: data class hash steps and toString text, grouped string
 * resources, content colour locals, vector path steps, draw-context restores and small float
 * and error helpers. Each hands on to the function it stands for.
 */
object GeneralUtils {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    // hash steps: (acc + hash(value)) * factor

    private fun step(acc: Int, factor: Int, hash: Int): Int = (acc + hash) * factor

    @JvmStatic fun hashCombine(acc: Int, factor: Int, value: Long): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun hashCombine(acc: Int, factor: Int, value: Float): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun hashCombine(acc: Int, factor: Int, value: Int): Int = step(acc, factor, value)
    @JvmStatic fun hashCombine(acc: Int, factor: Int, value: Boolean): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun hashCombine(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)
    @JvmStatic fun hashLong(acc: Int, factor: Int, value: Long): Int = step(acc, factor, value.hashCode())
    @JvmStatic fun hashLong(acc: Int, factor: Int, value: kotlin.Any?): Int = step(acc, factor, value?.hashCode() ?: 0)

    // toString text

    /** builder + value + close. */
    @JvmStatic
    fun prependBool(close: String, builder: StringBuilder, value: Boolean): String =
        builder.append(value).append(close).toString()

    @JvmStatic
    fun joinWithInts(a: String, b: Int, c: String, d: Int, e: String): String = a + b + c + d + e

    @JvmStatic
    fun buildFloatString(a: String, b: Float, c: String, d: Float, e: String): String = a + b + c + d + e

    @JvmStatic
    fun concat4(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): String = "$a$b$c$d"

    @JvmStatic
    fun concat5(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?, e: kotlin.Any?): String = "$a$b$c$d$e"

    // string resources read inside a replace group

    private fun groupString(composer: Composer, key: Int, resId: Int, textComposer: Composer): String {
        composer.startReplaceGroup(key)
        val text = callComposable(textComposer, 0) { stringResource(resId) }
        composer.endReplaceGroup()
        return text
    }

    @JvmStatic fun groupedString(composer: Composer, key: Int, resId: Int, textComposer: Composer, unused: Boolean): String =
        groupString(composer, key, resId, textComposer)
    @JvmStatic fun groupedStringResource(composer: Composer, key: Int, resId: Int, textComposer: Composer, unused: Boolean): String =
        groupString(composer, key, resId, textComposer)
    @JvmStatic fun resolveString(composer: Composer, key: Int, resId: Int, textComposer: Composer, unused: Boolean): String =
        groupString(composer, key, resId, textComposer)
    @JvmStatic fun writeSection(composer: Composer, key: Int, resId: Int, textComposer: Composer, unused: Boolean): String =
        groupString(composer, key, resId, textComposer)
    @JvmStatic fun stringResource(composer: Composer, key: Int, resId: Int, textComposer: Composer, unused: Boolean): String =
        groupString(composer, key, resId, textComposer)

    // composition

    /** updateChangedFlags. */
    @JvmStatic fun classCastException(changed: Int): Int = updateChangedFlags(changed)

    /** The colour provided under [local]. */
    @JvmStatic
    fun wrapColor(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())

    @JvmStatic
    fun provideColor(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())

    /** A spacer of [width] dp, then [modifier] weighted in its row. */
    @JvmStatic
    fun weightAfterSpacer(modifier: Modifier, width: Float, composer: Composer, weight: Float, fill: Boolean): Modifier {
        callComposable(composer, 0) { Spacer(modifier.width(width.dp)) }
        return with(RowScopeInstance) { modifier.weight(weight, fill) }
    }

    // draw context: the end of withTransform

    @JvmStatic
    fun resetAndSetValue(context: DrawContext, previousSize: Long) {
        context.canvas.restore()
        context.size = Size(previousSize)
    }

    @JvmStatic
    fun restoreCanvas(context: DrawContext, previousSize: Long) = resetAndSetValue(context, previousSize)

    // vector path steps

    /** moveTo(x, y), then relative horizontal and vertical lines. */
    @JvmStatic
    fun applyTransform(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
    }

    /** lineTo(x, y), relative horizontal and vertical lines, then close. */
    @JvmStatic
    fun applyTransformAndClose(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.lineTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
        path.close()
    }

    /** lineTo(x, y), close, then moveTo(sx, sy). */
    @JvmStatic
    fun closeSegment(path: PathBuilder, x: Float, y: Float, sx: Float, sy: Float) {
        path.lineTo(x, y)
        path.close()
        path.moveTo(sx, sy)
    }

    // numbers

    /** (a - b) * c + d. */
    @JvmStatic fun mapLinear(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d

    /** (a - b) * c + d. */
    @JvmStatic fun blend(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d

    /** The ordinal of an enum held as ordinal + 1 (0 stands for null). */
    @JvmStatic
    fun decrement(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }

    /** Two enums held as ordinal + 1 are the same. */
    @JvmStatic fun matchesCode(a: Int, b: Int): Boolean = a == b

    // errors, for the caller to throw

    @JvmStatic fun classCastException(value: kotlin.Any?): ClassCastException = ClassCastException(value?.javaClass?.name)

    @JvmStatic fun unreachableWithMessage(message: String): IllegalStateException = IllegalStateException(message)

    /**
     * Visibility of an onboarding element over the animation progress: 1 inside [start, end],
     * ramping linearly from 0 over the fade width before start and back to 0 over the fade width
     * after end, 0 elsewhere (adjacent windows one fade apart cross-fade).
     */
    @JvmStatic
    fun clampFloat(progress: Number, start: Float, end: Float, fade: Float): Float {
        val p = progress.toFloat()
        return when {
            p < start - fade || p > end + fade -> 0f
            p < start -> ((p - (start - fade)) / fade).coerceIn(0f, 1f)
            p > end -> (((end + fade) - p) / fade).coerceIn(0f, 1f)
            else -> 1f
        }
    }

    /** Same window as clampFloat. */
    @JvmStatic
    fun fadeRange(progress: Number, start: Float, end: Float, fade: Float): Float = clampFloat(progress, start, end, fade)

    /**
     * The Moodle idnumber of a course: its semester code followed by its course number ("1132" and
     * "CS1001301" give "1132CS1001301"), the form MoodleEnrolledCourse reads back.
     */
    @JvmStatic
    fun keyOf(semester: String, courseNo: String): String = semester + courseNo
}
