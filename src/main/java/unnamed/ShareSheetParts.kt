package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The class-table share panel's parts (ClassTableSharePanel): its link label and its preset picker. */
object ShareSheetParts {
    /** The shown link, on one line; nothing for no link. */
    @JvmStatic
    fun urlLabel(changed: Int, composer: Composer, url: String?) {
        callComposable(composer) {
            if (url != null) {
                Text(url, Modifier.widthIn(max = 160.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /**
     * The presets to share, one chip each in a row that scrolls sideways: [entries] in order (the
     * whole table, then each term), each named by [label]; the [selected] one is marked, and a
     * chip tapped is handed to [onSelect].
     */
    @JvmStatic
    fun presetPicker(entries: List<*>, selected: Any?, label: Function1<Any?, Any?>, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        callComposable(composer) {
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (entry in entries) {
                    FilterChip(
                        selected = entry == selected,
                        onClick = { onSelect.invoke(entry) },
                        label = { Text(label.invoke(entry) as String) },
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Closing a layout node the way the panel's columns do, with a gap after it. */
object SpacingHelpers {
    /**
     * Ends the node being emitted on [composer], then places a Spacer of [size] dp on
     * [spacerComposer]: a height when [vertical] (the gap below it in a column), else a width.
     */
    @JvmStatic
    fun endNodeWithSpacer(composer: Composer, vertical: Boolean, modifier: Modifier, size: Float, spacerComposer: Composer) {
        composer.endNode()
        val content: @Composable () -> Unit = {
            Spacer(if (vertical) modifier.height(size.dp) else modifier.width(size.dp))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(spacerComposer, 0)
    }
}
