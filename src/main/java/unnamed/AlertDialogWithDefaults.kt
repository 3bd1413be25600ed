@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * Material3's AlertDialog under the call the screens make (AlertDialogWithDefaults, with the
 * composer, the changed bits and the defaults mask last): it hands each argument on to the real
 * AlertDialog. A null modifier, shape or properties, and a colour of 0L or 16L
 * (Color.Unspecified), keep AlertDialogDefaults' value; the slots are composable lambdas
 * (Composer, Int) -> Unit, or null for an empty slot.
 */
fun AlertDialogWithDefaults(
    onDismissRequest: Function0<*>,
    confirmButton: Any,
    modifier: Modifier?,
    dismissButton: Any?,
    icon: Any?,
    title: Any?,
    text: Any?,
    shape: Shape?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    properties: DialogProperties?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val confirm = confirmButton as (Composer, Int) -> Unit
    val dismiss = dismissButton as ((Composer, Int) -> Unit)?
    val iconSlot = icon as ((Composer, Int) -> Unit)?
    val titleSlot = title as ((Composer, Int) -> Unit)?
    val textSlot = text as ((Composer, Int) -> Unit)?
    callComposable(composer) {
        AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = { (confirm as @Composable () -> Unit)() },
            modifier = modifier ?: Modifier,
            dismissButton = dismiss?.let { slot -> { (slot as @Composable () -> Unit)() } },
            icon = iconSlot?.let { slot -> { (slot as @Composable () -> Unit)() } },
            title = titleSlot?.let { slot -> { (slot as @Composable () -> Unit)() } },
            text = textSlot?.let { slot -> { (slot as @Composable () -> Unit)() } },
            shape = shape ?: AlertDialogDefaults.shape,
            containerColor = colorOr(containerColor, AlertDialogDefaults.containerColor),
            iconContentColor = colorOr(iconContentColor, AlertDialogDefaults.iconContentColor),
            titleContentColor = colorOr(titleContentColor, AlertDialogDefaults.titleContentColor),
            textContentColor = colorOr(textContentColor, AlertDialogDefaults.textContentColor),
            properties = properties ?: DialogProperties(),
        )
    }
}

private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

private fun colorOr(value: Long, fallback: Color): Color =
    if (value == 0L || value == 16L) fallback else Color(value.toULong())
