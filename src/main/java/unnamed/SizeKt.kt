package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers (foundation layout SizeKt) under the names their Java callers use; dp are
 * plain floats and every member hands on to the real modifier.
 */
object SizeKt {
    /** fillMaxSize(). */
    @JvmField val FILL: Modifier = Modifier.fillMaxSize()

    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    @JvmField val fillMaxSizeModifier: Modifier = Modifier.fillMaxSize()

    @JvmField val fillMax: Modifier = Modifier.fillMaxSize()

    @JvmField val defaultSize: Modifier = Modifier.fillMaxSize()

    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(). */
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

    @JvmField val FULL_WIDTH: Modifier = Modifier.fillMaxWidth()

    /** size(dp). */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun sizeOf(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** height(dp). */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun heightFraction(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max) with the Kotlin default mask: bit 0 leaves min, bit 1 max unspecified. */
    @JvmStatic fun height(modifier: Modifier, min: Float, mask: Int): Modifier = heightIn(modifier, min, mask)

    @JvmStatic fun minHeight(modifier: Modifier, min: Float, mask: Int): Modifier = heightIn(modifier, min, mask)

    @JvmStatic fun heightIn(modifier: Modifier, min: Float, mask: Int): Modifier =
        modifier.heightIn(min = if (mask and 1 != 0) Dp.Unspecified else min.dp)

    /** width(dp). */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)
}
