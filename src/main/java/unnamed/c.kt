@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Lambdas merged under one class, the kind picks which: every kind used aligns the free space of
 * a spaced arrangement at the start. The companion holds static members merged under the same
 * name: a divider, a layout modifier, the back icon, a no-op callback and error helpers.
 */
class c(@JvmField val kind: Int) : (Int, LayoutDirection) -> Int, Alignment.Horizontal, Alignment.Vertical {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, size, layoutDirection)

    /** As a horizontal alignment: at the start. */
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(size, space, layoutDirection)

    /** As a vertical alignment: at the top. */
    override fun align(size: Int, space: Int): Int = Alignment.Top.align(size, space)

    companion object {
        private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
            (content as (Composer, Int) -> R)(composer, changed)

        /** A callback that does nothing, such as the default text layout callback. */
        @JvmField
        val O0: (kotlin.Any?) -> Unit = {}

        /**
         * HorizontalDivider(modifier, thickness, color). The mask marks the arguments left at
         * their defaults: bit 0 the modifier, bit 1 the thickness.
         */
        @JvmStatic
        fun g(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
            callComposable(composer, changed) {
                HorizontalDivider(
                    modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                    thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                    color = if (color == 16L || color == 0L) DividerDefaults.color else Color(color.toULong()),
                )
            }
        }

        /** Throws IllegalArgumentException(message). */
        @JvmStatic
        fun g(message: String): Nothing = throw IllegalArgumentException(message)

        /** Modifier.layout(measure). */
        @JvmStatic
        fun E(modifier: Modifier, measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
            modifier.layout(measure)

        private val backIcon: ImageVector by lazy {
            ImageVector.Builder("AutoMirrored.Filled.ArrowBack", 24.dp, 24.dp, 24f, 24f, autoMirror = true)
                .addPath(
                    PathParser().parsePathString("M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z").toNodes(),
                    fill = SolidColor(Color.Black),
                )
                .build()
        }

        /** The back arrow icon. */
        @JvmStatic
        fun u(): ImageVector = backIcon

        /** Throws IllegalStateException(message). */
        @JvmStatic
        fun k(message: String): Nothing = throw IllegalStateException(message)

        /** Throws IllegalArgumentException(message). */
        @JvmStatic
        fun j(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
