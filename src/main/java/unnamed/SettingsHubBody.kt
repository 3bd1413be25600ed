package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The settings list's sections, in the order the list shows them (below the account section):
 * Appearance, Notifications, Other settings, About; the developer section is never listed.
 */
enum class SettingsListSection {
    APPEARANCE,
    NOTIFICATIONS,
    OTHER_SETTINGS,
    ABOUT,
    DEVELOPER;

    companion object {
        /** The sections, in declaration order. */
        val inOrder: List<SettingsListSection> get() = entries
    }
}

/**
 * The settings screen's scaffold body: the settings list inside the scaffold's padding, with the
 * account section ([settingsViewModel]'s school account, [linkViewModel]'s school mail account,
 * whose sign-in sheet [launcher] shows) as its header and the app's version ([versionName]) as its
 * footer. Rows open their page through [onNavigate] (a CategoryType) or [onOpenLink] (a
 * Destination).
 */
class SettingsScaffoldBody(
    private val launcher: AccountSignInSheets,
    private val onOpenLink: Function1<*, *>,
    private val onNavigate: Function1<*, *>,
    private val linkViewModel: MailAccountViewModel,
    private val settingsViewModel: CourseSyncViewModel,
    private val versionName: String,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        SettingsHub.SettingsList(
            Modifier.padding(padding), onNavigate, onOpenLink,
            { SettingsHub.AccountSection(settingsViewModel, linkViewModel, launcher) }, null,
            { SettingsHub.VersionRow(versionName) }, composer, 0,
        )
    }
}

/**
 * The settings list's content: the search bar ([scrollBehavior] folds it as the list scrolls), then,
 * with no [query], the [header], each section of [categories] (SettingsListSection) with its title and its rows,
 * and the [footer]; with a query, the rows that match it, under their sections' titles.
 */
class wy0(
    private val categories: List<*>,
    private val header: (@Composable () -> Unit)?,
    private val scrollBehavior: SearchBarScrollBehavior,
    private val query: MutableState<String>,
    private val searchActive: MutableState<Boolean>,
    private val footer: (@Composable () -> Unit)?,
    private val onNavigate: Function1<*, *>,
    private val onOpenLink: Function1<*, *>,
    private val focusManager: FocusManager,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { SettingsHub.SearchBar(scrollBehavior, query, searchActive, focusManager) }
        val terms = SettingsHub.searchTerms(query.value)
        if (terms.isNotEmpty()) {
            scope.item { SettingsHub.SearchResults(categories, terms, onNavigate, onOpenLink) }
            return
        }
        header?.let { scope.item { it() } }
        for (entry in categories) {
            val section = entry as SettingsListSection
            val title = SettingsHub.titleOf(section)
            if (title != null) {
                scope.item { SettingsHub.SectionHeader(stringResource(title), SettingsHub.SECTION_TITLE_PADDING, currentComposer, 0, 0) }
            }
            scope.items(SettingsHub.rowsOf(section)) { page -> SettingsHub.PageRow(page, onNavigate, onOpenLink) }
        }
        footer?.let { scope.item { it() } }
    }
}
