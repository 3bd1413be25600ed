package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A dialog of choices: the title, the [content] (whose choices act themselves) and a dismiss
 * button ([dismissText], running [onDismissButton], else [onDismiss]); it has no confirm button.
 * A null [modifier] is the plain one.
 */
@Composable
fun ChoiceDialog(
    onDismiss: () -> Unit,
    modifier: Modifier?,
    title: String,
    dismissText: String?,
    onDismissButton: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        modifier = modifier ?: Modifier,
        dismissButton = if (dismissText == null) null else {
            { TextButton(onClick = onDismissButton ?: onDismiss) { Text(dismissText) } }
        },
        title = { Text(title) },
        text = content,
    )
}
