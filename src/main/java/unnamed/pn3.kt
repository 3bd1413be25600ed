package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import unnamed.browserui.ContentCalls
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose foundation's pager under its scrambled name. */
object pn3 {
    /**
     * HorizontalPager(state, modifier, verticalAlignment = verticalAlignment, pageContent = content), in
     * the argument order its callers pass (the composer among them); every other argument (the nulls and the false the callers
     * pass in the defaulted slots) keeps the pager's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        changed: Int,
        defaults: Int,
        unused1: Any?,
        verticalAlignment: Alignment.Vertical,
        content: Any,
        unused2: Any?,
        unused3: Any?,
        state: PagerState,
        composer: Composer,
        modifier: Modifier,
        unused4: Any?,
        unused5: Any?,
        unused6: Any?,
        unused7: Any?,
        unused8: Boolean,
    ) {
        val pager: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = modifier,
                verticalAlignment = verticalAlignment,
                pageContent = { page -> ContentCalls.call4(content, this, page, currentComposer) },
            )
        }
        (pager as (Composer, Int) -> Unit)(composer, 0)
    }
}
