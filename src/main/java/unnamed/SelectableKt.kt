package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier

/**
 * Compose's Modifier.selectable as the Java callers call it, with the role by the library's number
 * ([r38]); Java cannot call the library's own form (its Role parameter is an inline class).
 */
object SelectableKt {
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, role: r38, onClick: Function0<*>): Modifier =
        modifier.selectable(selected = selected, role = role.role, onClick = { onClick.invoke() })
}
