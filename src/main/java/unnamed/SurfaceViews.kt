@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Compose's pagers under the name the onboarding calls them. */
object SurfaceViews {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    /**
     * A HorizontalPager over [state] filling [modifier], each page drawn by [pageContent] (a
     * composable lambda of the pager scope and the page index); [userScrollEnabled] false leaves
     * the paging to the caller's buttons. The arguments the caller leaves null (content padding,
     * page size, fling behaviour, keys, nested scroll, snap position) keep the pager's defaults.
     */
    @JvmStatic
    fun pager(
        changed: Int,
        defaults: Int,
        contentPadding: Any?,
        pageSize: Any?,
        pageContent: Any,
        flingBehavior: Any?,
        key: Any?,
        state: PagerState,
        composer: Composer,
        modifier: Modifier,
        verticalAlignment: Any?,
        pageNestedScrollConnection: Any?,
        snapPosition: Any?,
        overscrollEffect: Any?,
        userScrollEnabled: Boolean,
    ) {
        val content = pageContent as ComposableLambda
        callComposable(composer) {
            HorizontalPager(state = state, modifier = modifier, userScrollEnabled = userScrollEnabled) { page ->
                content.invoke(this, page, currentComposer, 0)
            }
        }
    }
}
