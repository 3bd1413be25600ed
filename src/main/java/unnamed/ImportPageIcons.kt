@file:JvmName("ImportPageIcons")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.landevia.app.tigerduck.fdroid.R

/*
 * The icons of the class-table import's toolbar: the leading button picks a picture holding a
 * share QR code, the trailing one opens the link dialog, and the flashlight toggle shows the
 * torch's state.
 */

@JvmField
val leadingIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_image), stringResource(R.string.class_table_import_choose_picture))
}

@JvmField
val trailingIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_link), stringResource(R.string.class_table_import_enter_link))
}

/** The flashlight toggle's icon; the toggle itself carries the label. */
@Composable
fun FlashlightIcon(on: Boolean) {
    Icon(painterResource(if (on) R.drawable.ic_flashlight_on else R.drawable.ic_flashlight_off), null)
}
