package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.DialogProperties

/**
 * The app's action dialog (Launcher.showConfirm and Launcher.ActionDialog): a Material3 alert
 * dialog with a title, an optional message, a confirm button and an optional dismiss button.
 * With no [onConfirm] the confirm button only closes the dialog; with no [onDismissButton] the
 * dismiss button calls [onDismiss]. A dialog that is not [dismissible] ignores back presses and
 * taps outside it. While [busy], the confirm button is disabled. A [destructive] action shows its
 * confirm text in the error colour.
 */
@Composable
fun ActionDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    confirmText: String,
    onConfirm: (() -> Unit)? = null,
    dismissText: String? = null,
    onDismissButton: (() -> Unit)? = null,
    icon: ImageVector? = null,
    destructive: Boolean = false,
    busy: Boolean = false,
    content: (@Composable () -> Unit)? = null,
    dismissible: Boolean = true,
    properties: DialogProperties? = null,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm ?: onDismiss, enabled = !busy) {
                if (destructive) {
                    Text(confirmText, color = MaterialTheme.colorScheme.error)
                } else {
                    Text(confirmText)
                }
            }
        },
        modifier = modifier,
        dismissButton = if (dismissText == null) null else {
            { TextButton(onClick = onDismissButton ?: onDismiss) { Text(dismissText) } }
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
        properties = properties ?: DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible,
        ),
    )
}
