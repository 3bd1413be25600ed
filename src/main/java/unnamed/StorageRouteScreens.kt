package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/**
 * The storage page ("storage") and the source code picker ("sourceCodePicker") of the settings,
 * each with a back action for its route.
 */
object StorageRouteScreens {
    /**
     * What the app stores on the device, by kind (CacheCleaner's categories: caches, mail, website
     * data, downloaded files...), with the total; a clearable kind is cleared from its row, and all
     * of them at once from the last row.
     */
    @JvmStatic
    @Composable
    fun Storage(onBack: () -> Unit) {
        val model = pageModel(StoragePageModel::class.java) ?: return
        val context = LocalContext.current
        val usage by model.usage.collectAsState()
        LaunchedEffect(model) { model.refresh() }
        RouteScreenScaffold(title = stringResource(R.string.settings_storage_title), onBack = onBack) {
            val current = usage
            if (current == null) {
                RouteLoading()
                return@RouteScreenScaffold
            }
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.settings_storage_total)) },
                    trailingContent = { Text(Formatter.formatShortFileSize(context, current.values.sum())) },
                )
                PageSectionHeader(stringResource(R.string.settings_downloaded_files_title))
                for (category in DownloadedFileType.entries) {
                    val bytes = current[category] ?: continue
                    ListItem(
                        headlineContent = { Text(categoryLabel(category)) },
                        supportingContent = { Text(Formatter.formatShortFileSize(context, bytes)) },
                        trailingContent = if (category.isClearable && bytes > 0) {
                            { TextButton(onClick = { model.clear(category) }) { Text(stringResource(R.string.action_remove)) } }
                        } else {
                            null
                        },
                    )
                }
                PageFooter(stringResource(R.string.settings_downloaded_files_footer))
                TextButton(onClick = { model.clearAll() }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResource(R.string.settings_downloaded_files_delete_all))
                }
            }
        }
    }

    /** The kind's name, from its constant ("APP_CACHE" is "App cache"). */
    private fun categoryLabel(category: DownloadedFileType): String =
        category.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

    /**
     * The app's source code: the repositories it is published in, each opened in the browser. The
     * code names one, the Android app's (its issue tracker and licence live there).
     */
    @JvmStatic
    @Composable
    fun SourceCodePicker(onBack: () -> Unit) {
        val uriHandler = LocalUriHandler.current
        RouteScreenScaffold(title = stringResource(R.string.settings_view_source_code), onBack = onBack) {
            Column(Modifier.fillMaxWidth()) {
                PageSectionHeader(stringResource(R.string.source_code_picker_section_repositories))
                for (repository in REPOSITORIES) {
                    PageLinkRow(repository.substringAfter("https://github.com/"), supporting = repository) {
                        uriHandler.openUri(repository)
                    }
                }
            }
        }
    }

    /** The repositories the code names: the one its issue and licence links (LinkOpener) point into. */
    private val REPOSITORIES = listOf("https://github.com/sample-dev/sample-app-android")
}
