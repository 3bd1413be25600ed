package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's size modifiers (foundation layout) for Java callers, with sizes in dp as floats. */
object Sizing {
    /** Modifier.fillMaxSize(). */
    @JvmField val fillMax: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMaxSize: Modifier = fillMax

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * heightIn with one bound given and the other left at its default, as the defaults mask says
     * (mask 2: max left at its default, so the value is the minimum height).
     */
    @JvmStatic fun height(modifier: Modifier, bound: Float, mask: Int): Modifier =
        if (mask and 2 != 0) modifier.heightIn(min = bound.dp) else modifier.heightIn(max = bound.dp)
    @JvmStatic fun wrapContentWidth(modifier: Modifier, align: Alignment.Horizontal, unbounded: Boolean): Modifier =
        modifier.wrapContentWidth(align, unbounded)
    /** wrapContentHeight(align, unbounded). */
    @JvmStatic fun wrapContent(modifier: Modifier, align: Alignment.Vertical, unbounded: Boolean): Modifier =
        modifier.wrapContentHeight(align, unbounded)
}
