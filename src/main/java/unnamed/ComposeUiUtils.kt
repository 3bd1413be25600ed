package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * Merged static helpers: Kotlin range coercion (coerceIn, until, maxOf) and the bitmap Image
 * composable. Open, as a shared no-op handler extends it.
 */
open class ComposeUiUtils {
    companion object {
        @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
        @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
        @JvmStatic fun coerceInInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
        @JvmStatic fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
        @JvmStatic fun coerceInDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
        @JvmStatic fun coerceInLong(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

        /** value.coerceIn(range) for a float range. */
        @JvmStatic fun <T : Comparable<T>> coerceInComparable(value: T, range: ClosedFloatingPointRange<T>): T = value.coerceIn(range)

        /** value.coerceIn(range). */
        @JvmStatic fun <T : Comparable<T>> coerceInComparable(value: T, range: ClosedRange<T>): T = value.coerceIn(range)

        /** start until end. */
        @JvmStatic fun intRangeUntil(start: Int, end: Int): IntRange = start until end

        /** maxOf(a, b). */
        @JvmStatic fun <T : Comparable<T>> maxOf(a: T, b: T): T = kotlin.comparisons.maxOf(a, b)

        /**
         * Image(bitmap, contentDescription, modifier, contentScale = contentScale), called with the
         * caller's composer; alignment, alpha, colour filter and filter quality keep their defaults.
         */
        @JvmStatic
        fun BitmapImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale,
                        composer: Composer, changed: Int, defaults: Int) {
            val content: @Composable () -> Unit = {
                Image(bitmap, contentDescription, modifier, contentScale = contentScale)
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
