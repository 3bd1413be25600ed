package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Compose's clickable modifier under a short name: m(modifier, enabled, onClickLabel, role,
 * onClick, defaults), the role given as its number (r38) and the default-bits mask of the call.
 */
object rh0 {
    @JvmStatic
    fun m(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: r38?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = onClickLabel,
            role = role?.let { roleOf(it.value) },
            onClick = { onClick.invoke() },
        )

    private fun roleOf(value: Int): Role? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        8 -> Role.Carousel
        else -> null
    }
}
