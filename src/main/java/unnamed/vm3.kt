package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's message dialog (the call the settings screens make as vm3.MessageDialog): a title, a message and
 * a confirm button labelled [confirmLabel] that runs [onConfirm], drawn in [confirmColors] when
 * given; a dismiss button labelled [dismissLabel] when one is given, and a dismiss (outside
 * touch, back) that runs [onDismiss]. The arguments the callers leave at their defaults
 * ([extra7], [extra8], the flags and [extra13]) keep Material's defaults.
 */
object vm3 {
    @JvmStatic
    fun MessageDialog(
        onDismiss: Function0<*>,
        modifier: Modifier?,
        title: String,
        message: String,
        confirmLabel: String,
        onConfirm: Function0<*>,
        dismissLabel: String?,
        extra7: kotlin.Any?,
        extra8: kotlin.Any?,
        flag9: Boolean,
        flag10: Boolean,
        confirmColors: ButtonColors?,
        flag12: Boolean,
        extra13: kotlin.Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer) {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = {
                    TextButton(onClick = { onConfirm.invoke() }, colors = confirmColors ?: ButtonDefaults.textButtonColors()) {
                        Text(confirmLabel)
                    }
                },
                modifier = modifier ?: Modifier,
                dismissButton = dismissLabel?.let { label -> { TextButton(onClick = { onDismiss.invoke() }) { Text(label) } } },
                title = { Text(title) },
                text = { Text(message) },
            )
        }
    }

    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)
}
