@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Static members merged under one name; each hands on to the library function named in its comment.
 */
object n90 {
    /** Material's Filled.ArrowDownward icon, built on first use and cached here. */
    @JvmField
    var E: ImageVector? = null

    /**
     * Modifier.toggleable(value, enabled, role, onValueChange); with 2 set in [defaults], enabled
     * stays at its default (true).
     */
    @JvmStatic
    fun X(modifier: Modifier, value: Boolean, enabled: Boolean, role: r38?, onValueChange: Function1<*, *>, defaults: Int): Modifier =
        modifier.toggleable(
            value = value,
            enabled = if (defaults and 2 != 0) true else enabled,
            role = role?.role,
            onValueChange = onValueChange as (Boolean) -> Unit,
        )
}
