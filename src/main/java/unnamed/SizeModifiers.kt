package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.layout.fillMaxHeight as glanceFillMaxHeight
import androidx.glance.layout.fillMaxWidth as glanceFillMaxWidth
import androidx.glance.layout.height as glanceHeight
import androidx.glance.layout.width as glanceWidth

/** Compose size modifiers (foundation layout SizeKt), sizes given in dp as plain floats. */
open class SizeModifiers {
    companion object {
        @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

        @JvmField val fillMaxSize: Modifier = FILL_MAX_SIZE

        @JvmField val fillAll: Modifier = FILL_MAX_SIZE

        @JvmField val FILL: Modifier = FILL_MAX_SIZE

        @JvmField val fillWholeMaxSize: Modifier = FILL_MAX_SIZE

        @JvmStatic
        fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

        @JvmStatic
        fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

        @JvmStatic
        fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun fill(modifier: Modifier): Modifier = modifier.fillMaxSize()

        @JvmStatic
        fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        @JvmStatic
        fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

        @JvmStatic
        fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        /** size(dp): square on icons; under fillMaxWidth the width is held by the incoming constraints, so it acts as height. */
        @JvmStatic
        fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        @JvmStatic
        fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

        /** heightIn with the Kotlin default mask: bit 0 leaves min, bit 1 max unspecified. */
        @JvmStatic
        fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

        /** widthIn with the Kotlin default mask: bit 0 leaves min, bit 1 max unspecified. */
        @JvmStatic
        fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

        /** heightIn(min) with max left out (the callers' mask has bit 1 set). */
        @JvmStatic
        fun heightInMinDefault(modifier: Modifier, min: Float, mask: Int): Modifier = heightIn(modifier, min, 0f, mask or 2)

        /** widthIn(min, max) with the callers' default mask. */
        @JvmStatic
        fun widthInMinDefault(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = widthIn(modifier, min, max, mask)

        /**
         * Refreshes the window metrics the app reads outside composition: whether [activity]'s
         * window is of compact width, below 600 dp ([ListUtils2.compactState]). Written only on
         * change, so readers are not invalidated for nothing.
         */
        /** Glance's fillMaxWidth, for the widgets' layouts. */
        @JvmStatic
        fun fillWidth(modifier: androidx.glance.GlanceModifier): androidx.glance.GlanceModifier =
            modifier.glanceFillMaxWidth()

        /** Glance's width in dp, for the widgets' layouts. */
        @JvmStatic
        fun width(modifier: androidx.glance.GlanceModifier, width: Float): androidx.glance.GlanceModifier =
            modifier.glanceWidth(width.dp)

        /** Glance's fillMaxHeight, for the widgets' layouts. */
        @JvmStatic
        fun fillHeight(modifier: androidx.glance.GlanceModifier): androidx.glance.GlanceModifier =
            modifier.glanceFillMaxHeight()

        /**
         * The widgets' row of [size] dp: Glance keeps the last width modifier, so on a full-width row
         * only the height is set.
         */
        @JvmStatic
        fun sized(modifier: androidx.glance.GlanceModifier, size: Float): androidx.glance.GlanceModifier =
            modifier.glanceHeight(size.dp)

        @JvmStatic
        fun refreshMetrics(activity: android.app.Activity) {
            val compact = activity.resources.configuration.screenWidthDp < 600
            if (ListUtils2.compactState.value != compact) {
                ListUtils2.compactState.value = compact
            }
        }
    }
}
