package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/**
 * The class-table widget's setup dialog (WidgetUtils.WidgetClassTablePicker): the user's own table
 * first, then one choice per imported class table (its nickname), the stored one marked. Tapping a
 * choice calls [onSelect] with its id (null for the own table); dismissing or "Cancel" calls
 * [onDismiss].
 */
object WidgetClassTablePicker {
    @JvmStatic
    @Composable
    fun show(tables: List<*>, selectedId: String?, onSelect: (String?) -> Unit, onDismiss: () -> Unit) {
        val choices: List<Pair<String?, String>> =
            listOf<Pair<String?, String>>(null to stringResource(R.string.widget_class_table_own)) +
                tables.filterIsInstance<ImportedPerson>().map { it.id to it.nickname }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.widget_class_table_choose)) },
            text = {
                Column {
                    Text(stringResource(R.string.widget_class_table_choice), style = MaterialTheme.typography.titleSmall)
                    for ((id, label) in choices) {
                        val checked = id == selectedId
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectable(selected = checked, role = Role.RadioButton, onClick = { onSelect(id) })
                                .padding(horizontal = 16.dp, vertical = 14.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = checked, onClick = null)
                            Spacer(Modifier.width(12.dp))
                            Text(label)
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
            },
        )
    }
}
