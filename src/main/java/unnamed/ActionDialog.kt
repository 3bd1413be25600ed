package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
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
 * taps outside it. [confirmEnabled] and [dismissEnabled] enable the two buttons; [content] shows
 * below the message. The parameters stand in the order (and default mask bits) the first
 * commit's callers pass: the 10th, 11th, 13th and 14th are confirmEnabled, dismissEnabled,
 * dismissible and content.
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
    confirmEnabled: Boolean = true,
    dismissEnabled: Boolean = true,
    properties: DialogProperties? = null,
    dismissible: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) {
    ActionDialogBody(onDismiss, modifier, title, message, dismissText, onDismissButton, icon, dismissEnabled,
        properties ?: DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible), content) {
        TextButton(onClick = onConfirm ?: onDismiss, enabled = confirmEnabled) {
            Text(confirmText)
        }
    }
}

/** The alert dialog both action dialogs show, around the [confirmButton] each gives. */
@Composable
internal fun ActionDialogBody(
    onDismiss: () -> Unit,
    modifier: Modifier,
    title: String,
    message: String?,
    dismissText: String?,
    onDismissButton: (() -> Unit)?,
    icon: ImageVector?,
    dismissEnabled: Boolean,
    properties: DialogProperties,
    content: (@Composable () -> Unit)?,
    confirmButton: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = confirmButton,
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
        properties = properties,
    )
}
