package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose Arrangement constants for Row/Column policies, and two foundation modifiers. */
object Arrangements {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val COLUMN_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ROW_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start

    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val centerArrangement: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField val SPACE_EVENLY: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val spreadOut: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** The tile row: four tiles spread over the full width. */
    @JvmField val ROW_ARRANGEMENT: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    /** Modifier.border(width.dp, color, shape); the color is a packed Color value. */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
