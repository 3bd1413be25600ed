/*
 * Runs one suspendable action chosen by the kind code, casting that to the type the branch needs
 * and using offset as a page, item index or scroll target; if that is of another type, the cast
 * throws ClassCastException.
 */
package unnamed

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity

internal suspend fun ActionSuspendLambda(
    kind: Byte,
    offset: Int,
    that: Any,
) {
    when (kind.toInt()) {
        // 0: moved to FindSelectTask.
        1 -> {
            val vm = that as CalendarSyncViewModel
            vm.semesterProvider.sendWithRetry(offset, vm.userSession.accountStore.signInSource.getCurrent())
        }
        2 -> {
            AppSettings.browserSettings.source.collect(BrowserSettingsCollector(offset, that as InAppBrowserActivity))
        }
        3 -> {
            val cp = (that as ScrollNode).contentProvider
            cp.scrollTo(offset)
        }
        4 -> {
            (that as ChatScreenState).scrollToIndex(offset)
        }
        5 -> {
            (that as ScrollUtils).scrollToPage(offset)
        }
        6 -> {
            val spec = that as SupplierBackedSpec
            // Suspends until initialized before offset is mapped to a page.
            spec.awaitInitialized()
            val targetPage = spec.pageFor(offset)

            spec.jumpToPage(targetPage, 0f, true)
        }
        7 -> {
            val pagerState = that as Modifier5
            val currentVisiblePages = pagerState.layoutInfo().visibleItems

            // A page counts only if fully inside the viewport: offset 100, size 50 and viewportEnd
            // 120 end at 150, so it scrolls.
            val isTargetVisible = currentVisiblePages.any { pageInfo ->
                pageInfo.index == offset &&
                        pageInfo.offset >= 0 &&
                        pageInfo.offset + pageInfo.size <= pagerState.layoutInfo().viewportEnd
            }

            if (!isTargetVisible) {
                // Clamped at zero: target 3 scrolls to 2, and target 0 stays at 0.
                val fallbackPage = maxOf(0, offset - 1)
                pagerState.scrollToItem(fallbackPage)
            }
        }
        else -> {
            // Other kinds act only when offset is 1 or -1.
            if (Math.abs(offset) == 1) {
                val transitionCallback = (that as BrowserFeature).transitionHandler
                transitionCallback?.perform()
            }
        }
    }
}
