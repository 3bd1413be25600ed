package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose padding modifiers and PaddingValues (foundation layout PaddingKt); dp given as plain floats. */
object fx2 {
    /** PaddingValues(top, bottom); the Kotlin default mask leaves the other sides at 0.dp. */
    @JvmStatic fun h(top: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(top = top.dp, bottom = bottom.dp)

    @JvmStatic fun paddingHV(top: Float, bottom: Float, mask: Int): PaddingValues = h(top, bottom, mask)

    /** PaddingValues(horizontal, vertical); defaulted sides are 0.dp. */
    @JvmStatic fun g(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun M(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun N(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with the Kotlin default mask (defaulted sides are 0.dp). */
    @JvmStatic fun O(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start, top, end, bottom) with the Kotlin default mask (defaulted sides are 0.dp). */
    @JvmStatic fun Q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun paddingWith(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
