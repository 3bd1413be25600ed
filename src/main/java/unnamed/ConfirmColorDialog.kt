package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onConfirm ?: onDismiss, enabled = confirmEnabled, colors = confirmColors ?: ButtonDefaults.buttonColors()) {
                Text(confirmText)
            }
        },
        modifier = modifier,
        dismissButton = if (dismissText == null) null else {
            { TextButton(onClick = onDismissButton ?: onDismiss, enabled = dismissEnabled) { Text(dismissText) } }
        },
        icon = if (icon == null) null else {
            { Icon(icon, contentDescription = null) }
        },
        title = { Text(title) },
        text = if (message == null && content == null) null else {
            {
                Column {
                    if (message != null) Text(message)
                    content?.invoke()
                }
            }
        },
        properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
    )
}
