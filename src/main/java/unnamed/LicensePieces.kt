@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/*
 * The pieces of the licence screens (LicenseScreens, LicenseDetailContent, LicenseListContent,
 * LicenseUi): the page body under the settings frame, the app notice's content, and the list
 * items the screens add to their LazyColumn.
 */

/** Runs a composable block on [composer] from a plain function (the item lambdas below). */
private fun composeIn(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 0)

/** Finds the web addresses in a licence text, so they can be opened. */
private val webAddress = Regex("https?://[^\\s<>()\"]+[^\\s<>()\".,;:!?']")

/**
 * A paragraph whose web addresses are links: a click on one hands its address to [onLinkClick].
 */
@Composable
private fun LinkedParagraph(text: String, onLinkClick: Function1<Any?, Any?>) {
    val annotated = buildAnnotatedString {
        var start = 0
        for (match in webAddress.findAll(text)) {
            append(text.substring(start, match.range.first))
            val url = match.value
            withLink(LinkAnnotation.Clickable(url) { onLinkClick.invoke(url) }) { append(url) }
            start = match.range.last + 1
        }
        append(text.substring(start))
    }
    Text(annotated, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
}

@Composable
private fun Paragraph(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
}

@Composable
private fun Heading(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
        style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
}

/** A row that opens [url] through [onLinkClick]: its title, and the address under it. */
@Composable
private fun LinkRow(title: String, url: String, onLinkClick: Function1<Any?, Any?>) {
    Column(Modifier.fillMaxWidth().clickable { onLinkClick.invoke(url) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Text(url, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * The body of the licence screens' settings frame (LicenseScreens.SettingsItem): a LazyColumn
 * inside the scaffold's padding, filled by [content] (a LazyListScope builder). A [selectable] page
 * (a licence text) lets its text be selected and copied; the list page does not, its rows are
 * clicked.
 */
class SettingsPageBody(private val content: Function1<Any?, Any?>, private val selectable: Boolean) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeIn(composer) {
        if (selectable) {
            SelectionContainer { LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) { content.invoke(this) } }
        } else {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) { content.invoke(this) }
        }
    }
}

/**
 * The content of the app's own notice page (LicenseDetailScreen, route "app"): its paragraphs,
 * with the web addresses in them opened through [onLinkClick].
 */
class AppNoticeContent(private val blocks: List<*>, private val onLinkClick: Function1<Any?, Any?>, kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(blocks.size) { index -> LinkedParagraph(blocks[index] as String, onLinkClick) }
        return Unit
    }
}

/**
 * The head of a summary's page (LicenseDetailContent): the names of its items, the titles of the
 * entries it merges, its labels and its description; the title is the page's.
 */
class LicenseHeaderItem(private val summary: Summary, kind: Byte) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            if (summary.names.isNotEmpty()) {
                Text(summary.names.joinToString(", "), style = MaterialTheme.typography.bodyMedium)
            }
            if (summary.titles.isNotEmpty()) {
                Text(summary.titles.joinToString("\n"), style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (summary.labels.isNotEmpty()) {
                Text(summary.labels.joinToString(" · "), style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            val description = summary.description
            if (description != null && description.isNotBlank()) {
                Text(description, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** The website row of a summary's page: opens the summary's [link]. */
class LicenseLinkItem(private val onLinkClick: Function1<Any?, Any?>, private val link: String) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        LinkRow(stringResource(R.string.settings_licenses_website), link, onLinkClick)
    }
}

/** An entry of a summary that has no text: shown as its title and [url], which it opens. */
class LicenseEntryLinkItem(private val entry: SummaryEntry, private val onLinkClick: Function1<Any?, Any?>, private val url: String) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        LinkRow(entry.title ?: url, url, onLinkClick)
    }
}

/** The header of a section of the licence list: the section's title string. */
class SectionHeaderItem(private val titleRes: Int, kind: Byte) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        Heading(stringResource(titleRes))
    }
}

/** The header of a block of paragraphs: its title. */
class TextHeaderItem(private val title: String, kind: Byte) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        Heading(title)
    }
}

/** The rows of a block of paragraphs: the paragraph at each index. */
class ParagraphRows(private val items: List<*>, kind: Byte) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeIn(composer) {
        Paragraph(items[index] as String)
    }
}

/** The key a licence row is listed under (its route key). */
class LicenseRowKey(kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(row: Any?): Any? = (row as LicenseRowItem).key
}

/** A LazyColumn key function by index: the key [keySelector] gives the item at that index. */
class IndexedKey(private val keySelector: Function1<Any?, Any?>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = keySelector.invoke(items[index])
}

/** A LazyColumn content-type function by index for items of one kind: no content type. */
class NoContentType(private val items: List<*>, kind: Byte) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = null
}

/** The rows of the licence list: the row at each index, which opens its key through [onItemClick]. */
class LicenseRowContent(private val items: List<*>, private val onItemClick: Function1<Any?, Any?>, kind: Byte) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val row = items[index] as LicenseRowItem
        LicenseUi.TitleSubtitleRow(row.title, row.subtitle, LicenseRowOpen(onItemClick, row.key), composer, 0)
    }
}

/** Opens a licence row: hands its key to the list's open action. */
class LicenseRowOpen(private val onItemClick: Function1<Any?, Any?>, private val key: String) : Function0<Any?> {
    override fun invoke(): Any? = onItemClick.invoke(key)
}
