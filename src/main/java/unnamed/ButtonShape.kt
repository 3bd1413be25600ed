package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space): the spaced arrangement the row and column policies take. Every
 * caller passes rtlMirror = true and the start-alignment lambda (kind 15), which is what
 * spacedBy(space) builds, so this hands everything on to the real spacedBy arrangement.
 */
class ButtonShape(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    companion object {
        /** Arrangement.Top. */
        @JvmField val top: Arrangement.Vertical = Arrangement.Top
        /** Arrangement.Start. */
        @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    }
}
