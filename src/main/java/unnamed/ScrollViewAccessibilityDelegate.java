/*
 * Accessibility delegate for NestedScrollView that reports it as a plain ScrollView and performs
 * page-sized scrolls. The node offers backward actions only when scrolled below the top, and
 * forward actions only before the scroll range ends. performAccessibilityAction moves by one
 * visible page, clamped to 0 and to the range.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView scrollView = (NestedScrollView) view;

        accessibilityEvent.setClassName(ScrollView.class.getName());
        int scrollRange = scrollView.getScrollRange();
        accessibilityEvent.setScrollable(scrollRange > 0);
        accessibilityEvent.setScrollX(scrollView.getScrollX());
        accessibilityEvent.setScrollY(scrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(scrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(scrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        NestedScrollView scrollView = (NestedScrollView) view;

        nodeInfo.setClassName("android.widget.ScrollView");

        // A disabled view gets neither the scrollable flag nor any scroll action.
        if (scrollView.isEnabled()) {
            int range = scrollView.getScrollRange();

            if (range > 0) {
                accessibilityNodeInfo.setScrollable(true);

                if (scrollView.getScrollY() > 0) {
                    nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                    nodeInfo.addAction(NodeAction.SCROLL_UP);
                }

                if (scrollView.getScrollY() < range) {
                    nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                    nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        if (super.performAccessibilityAction(view, action, arguments)) {
            return true;
        }

        NestedScrollView scrollView = (NestedScrollView) view;
        if (!scrollView.isEnabled()) {
            return false;
        }

        // Prefer the visible height when the view is not transformed
        int height = scrollView.getHeight();
        Rect visibleRect = new Rect();
        // getGlobalVisibleRect returns false when the view is fully hidden, and the full height is
        // then used.
        if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(visibleRect)) {
            height = visibleRect.height();
        }

        int prevScrollY;
        // 4096 and 8192 are the platform's ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD;
        // forward and scroll-down share the code after this block, and any other action returns
        // false.
        if (action != 4096) {
            if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                // A page is the visible height less the vertical padding. Example: height 1000
                // with paddings 20 and 30 gives 950; from scrollY 500 the target is max(-450, 0) =
                // 0.
                prevScrollY = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                int targetY = Math.max(scrollView.getScrollY() - prevScrollY, 0);
                if (targetY == scrollView.getScrollY()) {
                    // Already at the limit: the action is reported as not handled.
                    return false;
                }

                scrollView.u(0 - scrollView.getScrollX(), targetY - scrollView.getScrollY(), true);

                return true;
            }

            if (action != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }

        prevScrollY = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();

        // The forward target stops at the scroll range; for example, scrollY 900, page 950 and
        // range 1200 give 1200.
        int targetY = Math.min(scrollView.getScrollY() + prevScrollY, scrollView.getScrollRange());
        if (targetY == scrollView.getScrollY()) {
            return false;
        }

        int deltaX = 0 - scrollView.getScrollX();
        scrollView.u(deltaX, targetY - scrollView.getScrollY(), true);
        return true;
    }
}
