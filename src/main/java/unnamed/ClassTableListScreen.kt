package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import org.landevia.app.tigerduck.fdroid.R

/**
 * The "classTableList" route's screen (the route's DisplaySection): the class tables there are to
 * show, the own one (labelled with the student label the graph hands over as [settings]) and, under
 * "Others", each imported person's table (nickname, else student id). Picking one shows it on the
 * class table (ClassTableViewModel.showTable) and goes back.
 *
 * The view model is the shell's own class table view model, taken from the activity when none is
 * passed (inside the graph the owner is the route's entry, which holds none).
 */
object ClassTableListScreen {
    @JvmStatic
    @Composable
    fun DisplaySection(settings: String?, onBack: () -> Unit, viewModel: ClassTableViewModel?) {
        val model = viewModel ?: viewModel<ClassTableViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
        val people by model.tableOptions.collectAsState()
        val show: (String?) -> Unit = { personId ->
            model.showTable(personId)
            onBack()
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                TextButton(onClick = onBack, modifier = Modifier.padding(8.dp)) {
                    Text(stringResource(R.string.action_back))
                }
            }
            item {
                Text(
                    stringResource(R.string.feature_class_table),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
            item {
                Row(settings ?: "") { show(null) }
            }
            if (people.isNotEmpty()) {
                item {
                    Text(
                        stringResource(R.string.class_table_list_section_other),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            items(people) { person ->
                Row(person.nickname?.takeIf { it.isNotBlank() } ?: person.studentId) { show(person.id) }
            }
        }
    }

    @Composable
    private fun Row(label: String, onClick: () -> Unit) {
        Text(
            label,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
