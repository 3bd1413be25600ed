package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.network.model.TaxonomyResponse

/**
 * A bulletin's body text (TextContentLambda kind 1) with its web addresses as links: every http(s)
 * address in [text] is a link that the composition's UriHandler opens (LinkedTextBlock provides
 * the bulletin's own opener). The rest of the text is shown as it is.
 */
@Composable
fun BulletinBodyText(text: String) {
    val primary = MaterialTheme.colorScheme.primary
    val linked: AnnotatedString = remember(text, primary) {
        buildAnnotatedString {
            var start = 0
            for (match in URL.findAll(text)) {
                append(text.substring(start, match.range.first))
                val url = match.value.trimEnd('.', ',', ')', ';', ':')
                pushLink(LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(color = primary, textDecoration = TextDecoration.Underline))))
                append(url)
                pop()
                append(match.value.substring(url.length))
                start = match.range.last + 1
            }
            append(text.substring(start))
        }
    }
    Text(linked, style = MaterialTheme.typography.bodyLarge)
}

private val URL = Regex("https?://[^\\s<>\"]+")

/** One content tag's chip label (ContentTagRow): the tag's label in the taxonomy, else the tag itself. */
@Composable
fun ContentTagLabel(taxonomy: TaxonomyResponse?, tag: String) {
    val label = taxonomy?.tags?.firstOrNull { it.id == tag }?.label ?: tag
    Text(label, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
}
