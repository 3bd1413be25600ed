package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

/** The what's-new pager's page indicator. */
object PagerIndicators {
    /**
     * One dot per page, the current one in the primary colour; read out as [description] (the
     * what's-new header's "Page 2 of 3: title").
     */
    @JvmStatic
    @Composable
    fun PageIndicator(pageCount: Int, currentPage: Int, description: String, modifier: Modifier) {
        Row(
            modifier = modifier.clearAndSetSemantics { contentDescription = description },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            for (page in 0 until pageCount) {
                val colour = if (page == currentPage) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.outlineVariant
                Box(Modifier.size(8.dp).background(colour, CircleShape))
            }
        }
    }
}
