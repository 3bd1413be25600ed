package unnamed

import androidx.compose.foundation.pager.PagerState

// Compose's PagerState under the member names the app's pager lambdas call (they import
// PagerState as ScrollableView): each hands on to the real member.

/** The page the pager shows now. */
internal fun PagerState.currentIndex(): Int = currentPage

/** The number of pages. */
internal fun PagerState.itemCount(): Int = pageCount

/** Scrolls to [page] with the pager's animation. */
internal suspend fun PagerState.scrollAndAnimate(page: Int) {
    animateScrollToPage(page)
}
