package unnamed

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/** The placeholder address EmailHtmlRenderer gives each link; its last segment indexes the link list. */
private const val LINK_PLACEHOLDER = "https://link.invalid/"

/**
 * A mail body's HTML as the message view shows it: rendered by EmailHtmlRenderer in the app's
 * colours (its text colours redone where they cannot be read on the theme's or the mail's own
 * backgrounds), inline images from [inlineImages], no remote content, no scripts. A tapped link
 * opens its real address (EmailHtmlRenderer swaps each for a placeholder) outside the view.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun MailHtmlView(html: String, inlineImages: Map<String, NamedPayload>, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    val background = colors.background
    val options = RenderOptions(background.hex(), colors.onBackground.hex(), colors.primary.hex(), background.luminance() < 0.5f)
    val rendered = remember(html, inlineImages, options.backgroundHex, options.foregroundHex, options.linkHex) {
        EmailHtmlRenderer.INSTANCE.renderHtml(HtmlStyleCascade(html), LinkedHashMap(inlineImages), false, options)
    }
    val context = LocalContext.current
    AndroidView(
        factory = { viewContext ->
            WebView(viewContext).apply {
                settings.javaScriptEnabled = false
                setBackgroundColor(background.toArgb())
            }
        },
        update = { view ->
            view.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    val index = if (url.startsWith(LINK_PLACEHOLDER)) url.removePrefix(LINK_PLACEHOLDER).toIntOrNull() else null
                    val link = index?.let { rendered.links.getOrNull(it) } as? LinkEntry
                    if (link != null) openUrlOrMailto(context, link.href, "system")
                    return true
                }
            }
            view.loadDataWithBaseURL(null, rendered.html, "text/html", "utf-8", null)
        },
        modifier = modifier.fillMaxWidth(),
    )
}

/** The colour as a CSS hex value (#rrggbb). */
private fun Color.hex(): String = String.format("#%06x", toArgb() and 0xffffff)
