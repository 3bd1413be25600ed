/*
 * Reacts to each scroll of the in-app browser's web view by updating the shared
 * ChromeTabController and then copying its isActive flag into the page state's toolbarVisible.
 * Each call resets the controller's tracking when the horizontal scroll range changes. It may
 * reveal a hidden toolbar once the content bottom moves far enough. It forces the toolbar off near
 * the top, and otherwise adds up same-direction scroll deltas against the width threshold.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.jvm.functions.Function0;

public final class BrowserScrollListener implements View.OnScrollChangeListener {
    public final InAppBrowserActivity activity;
    public final BrowserWebView scrollState;

    public BrowserScrollListener(InAppBrowserActivity act, BrowserWebView w) {
        this.activity = act;
        this.scrollState = w;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        InAppBrowserActivity activity = this.activity;
        ChromeTabController chrome = activity.gestureThresholds;
        if (chrome == null) {
            // A null controller throws an uninitialized-property error naming chrome instead of
            // continuing.
            Intrinsics.throwUninitializedPropertyAccessException("chrome");
            throw null;
        }
        BrowserWebView webView = this.scrollState;
        int verticalRemaining = webView.verticalScrollRemaining();
        int horizontalRange = webView.horizontalScrollRange();
        int scrollThreshold = chrome.width;
        int hideThreshold = chrome.height;
        Function0 clock = chrome.clock;
        Function0 clock2 = clock;
        int contentTop = scrollY;
        // A changed horizontal range, or the first call, clears all tracking, so old positions are
        // never compared with the new layout.
        if (chrome.lastWidth == null || horizontalRange != chrome.lastWidth) {
            chrome.lastWidth = horizontalRange;
            chrome.isHidden = false;
            chrome.progress = null;
            chrome.lastHeight = null;
            chrome.scrollOffset = 0;
        }
        Integer previousScrollY = chrome.lastHeight;
        chrome.lastHeight = scrollY;
        int contentBottom = contentTop + verticalRemaining;
        // Recovery runs only while the toolbar is hidden and inactive, and only when at least 700
        // clock units have passed since both startTime and endTime.
        if (chrome.isHidden && !chrome.isActive && ((Number) clock2.invoke()).longValue() - chrome.startTime >= 700 && ((Number) clock2.invoke()).longValue() - chrome.endTime >= 700) {
            Integer baselineScrollY = chrome.progress;
            int dismissThreshold = hideThreshold + chrome.padding;
            if (contentBottom > dismissThreshold) {
                chrome.isHidden = false;
                chrome.progress = null;
            } else if (baselineScrollY == null) {
                chrome.progress = contentBottom;
            } else if (contentBottom > baselineScrollY + scrollThreshold) {
                chrome.isHidden = false;
                chrome.progress = null;
            }
        }
        // Within height of the top the toolbar is turned off and the offset cleared; if it was
        // active and contentBottom is also within that threshold, it is marked hidden first.
        if (contentTop <= hideThreshold) {
            if (chrome.isActive && contentBottom <= hideThreshold) {
                chrome.isHidden = true;
                chrome.progress = null;
            }
            chrome.setActive(false);
            chrome.scrollOffset = 0;
        } else if (((Number) clock2.invoke()).longValue() - chrome.endTime < 700) {
            chrome.scrollOffset = 0;
        } else {
            if (previousScrollY != null) {
                int scrollDelta = contentTop - previousScrollY;
                // Only deltas whose direction matches isLoading accumulate; if that field holds
                // neither Boolean value, nothing accumulates.
                if (scrollDelta != 0 && Boolean.valueOf(scrollDelta > 0).equals(chrome.isLoading)) {
                    int scrollOffsetValue = chrome.scrollOffset;
                    // Deltas of the same sign add up, and a reversal restarts from the new delta:
                    // offset 30 with delta -10 becomes -10, while offset -5 with delta -10 becomes
                    // -15.
                    int newScrollOffset = (scrollOffsetValue == 0 || (scrollDelta <= 0) == (scrollOffsetValue <= 0)) ? scrollOffsetValue + scrollDelta : scrollDelta;
                    chrome.scrollOffset = newScrollOffset;
                    if (newScrollOffset > scrollThreshold) {
                        if (!chrome.isHidden) {
                            chrome.setActive(true);
                        }
                    } else if (newScrollOffset < -scrollThreshold) {
                        chrome.setActive(false);
                    }
                }
            }
        }
        Icon2 icon2 = activity.pageState;
        ChromeTabController chromeTabController = activity.gestureThresholds;
        if (chromeTabController != null) {
            boolean isShowing = chromeTabController.isActive;
            icon2.toolbarVisible.setValue(isShowing);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chrome");
            throw null;
        }
    }
}
