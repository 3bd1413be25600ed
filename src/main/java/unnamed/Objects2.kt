@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.graphics.Bitmap
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Layout constraints held as an object (the packed [value]). The companion holds static members
 * merged under the same name: equality and comparison, constraint reads and copies, filter chip
 * colour tokens, view model scopes and small helpers, each handing on to the function it stands
 * for.
 */
class Objects2(@JvmField val value: Long) {
    override fun equals(other: kotlin.Any?): Boolean = other is Objects2 && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = Constraints(value).toString()

    companion object {
        private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
            (content as (Composer, Int) -> R)(composer, changed)

        // equality

        @JvmStatic fun areEqual(a: kotlin.Any?, b: kotlin.Any?): Boolean = a == b
        @JvmStatic fun equal(a: kotlin.Any?, b: kotlin.Any?): Boolean = a == b
        @JvmStatic fun equals(a: kotlin.Any?, b: kotlin.Any?): Boolean = a == b
        @JvmStatic fun k(a: kotlin.Any?, b: kotlin.Any?): Boolean = a == b

        /** Two course numbers name the same course. */
        @JvmStatic fun sameCourseNo(a: String?, b: String?): Boolean = a == b

        @JvmStatic fun compare(a: Long, b: Long): Int = a.compareTo(b)

        /** Throws: the property was read before it was set. */
        @JvmStatic fun throwUninitialized(name: String): Nothing =
            throw kotlin.UninitializedPropertyAccessException("lateinit property $name has not been initialized")

        // constraints, packed

        @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
        @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
        @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
        @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
        @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
        @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
        @JvmStatic fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth
        @JvmStatic fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
        @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
        @JvmStatic fun constraintsToString(constraints: Long): String = Constraints(constraints).toString()

        /** The maximum height of boxed constraints. */
        @JvmStatic fun unbox(constraints: Long): Int = Constraints(constraints).maxHeight

        /** The width of a packed IntSize. */
        @JvmStatic fun toConstraints(size: Long): Int = (size shr 32).toInt()

        /**
         * Constraints.copy: the mask marks the bounds kept (bit 0 minWidth, 1 maxWidth,
         * 2 minHeight, 3 maxHeight); the others take the given values.
         */
        @JvmStatic
        fun copyWithInsets(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, keep: Int): Long {
            val c = Constraints(constraints)
            return c.copy(
                minWidth = if (keep and 1 != 0) c.minWidth else minWidth,
                maxWidth = if (keep and 2 != 0) c.maxWidth else maxWidth,
                minHeight = if (keep and 4 != 0) c.minHeight else minHeight,
                maxHeight = if (keep and 8 != 0) c.maxHeight else maxHeight,
            ).value
        }

        // packed constraints as bounds of a packed size: the first (high) part is the width

        @JvmStatic fun minY(constraints: Long): Int = Constraints(constraints).minWidth
        @JvmStatic fun maxY(constraints: Long): Int = Constraints(constraints).maxWidth
        @JvmStatic fun minX(constraints: Long): Int = Constraints(constraints).minHeight
        @JvmStatic fun maxX(constraints: Long): Int = Constraints(constraints).maxHeight
        @JvmStatic fun boundsEqual(a: Long, b: Long): Boolean = a == b

        // filter chip colour tokens

        @JvmField val DEFAULT_SPACING: Float = 18f
        @JvmField val LABEL_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant
        @JvmField val LEADING_ICON_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary
        @JvmField val TRAILING_ICON_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant
        @JvmField val DISABLED_LABEL_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
        @JvmField val DISABLED_LABEL_OPACITY: Float = 0.38f
        @JvmField val DISABLED_LEADING_ICON_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
        @JvmField val DISABLED_LEADING_ICON_OPACITY: Float = 0.38f
        @JvmField val DISABLED_TRAILING_ICON_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
        @JvmField val DISABLED_TRAILING_ICON_OPACITY: Float = 0.38f
        @JvmField val SELECTED_CONTAINER_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SecondaryContainer
        @JvmField val DISABLED_SELECTED_CONTAINER_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
        @JvmField val DISABLED_SELECTED_CONTAINER_OPACITY: Float = 0.12f
        @JvmField val SELECTED_LABEL_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer
        @JvmField val SELECTED_LEADING_ICON_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer
        @JvmField val SELECTED_TRAILING_ICON_COLOR: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

        // view models

        @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
        @JvmStatic fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
        @JvmStatic fun requireScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

        // small helpers

        /** The theme's primary colour, packed. */
        @JvmStatic
        fun primaryColor(composer: Composer): Long =
            callComposable(composer, 0) { MaterialTheme.colorScheme.primary }.value.toLong()

        /** The set without [element]. */
        @JvmStatic fun minus(set: Set<*>, element: kotlin.Any?): Set<*> = (set as Set<kotlin.Any?>) - element

        /** ImageBitmap.asAndroidBitmap(). */
        @JvmStatic fun asBitmap(image: ImageBitmap): Bitmap = image.asAndroidBitmap()
    }
}
