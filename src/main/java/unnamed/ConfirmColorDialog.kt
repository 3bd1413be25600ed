package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.DialogProperties

/**
 * The action dialog whose confirm button is a filled button in given colours (Launcher.showAlert;
 * the API endpoint screen's "change endpoint" alert confirms in the error colours). Otherwise as
 * [ActionDialog], with the same parameter order and default mask bits: the 12th parameter holds
 * the confirm button's colours where ActionDialog takes dialog properties.
 */
@Composable
fun ConfirmColorDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    confirmText: String,
    onConfirm: (() -> Unit)? = null,
    dismissText: String? = null,
    onDismissButton: (() -> Unit)? = null,
    icon: ImageVector? = null,
    confirmEnabled: Boolean = true,
    dismissEnabled: Boolean = true,
    confirmColors: ButtonColors? = null,
    dismissible: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) {
    ActionDialogBody(onDismiss, modifier, title, message, dismissText, onDismissButton, icon, dismissEnabled,
        DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible), content) {
        Button(onClick = onConfirm ?: onDismiss, enabled = confirmEnabled, colors = confirmColors ?: ButtonDefaults.buttonColors()) {
            Text(confirmText)
        }
    }
}
