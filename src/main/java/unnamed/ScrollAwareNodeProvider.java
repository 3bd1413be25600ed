package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The browser WebView's accessibility node provider, handed on to the WebView's own (delegate).
 * Scroll actions on the page's nodes report their direction first (onScroll, true: down), as the
 * WebView's own scroll actions do; an action the page does not perform takes the report back
 * (onCancel).
 */
public final class ScrollAwareNodeProvider extends AccessibilityNodeProvider {
    public final AccessibilityNodeProvider delegate;
    public final Function1 onScroll;
    public final Function0 onCancel;

    public ScrollAwareNodeProvider(AccessibilityNodeProvider delegate, Function1 onScroll, Function0 onCancel) {
        this.delegate = delegate;
        this.onScroll = onScroll;
        this.onCancel = onCancel;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return this.delegate.createAccessibilityNodeInfo(virtualViewId);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, info, extraDataKey, arguments);
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return this.delegate.findAccessibilityNodeInfosByText(text, virtualViewId);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return this.delegate.findFocus(focus);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        Boolean down;
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
            case android.R.id.accessibilityActionScrollDown:
            case android.R.id.accessibilityActionPageDown:
                down = Boolean.TRUE;
                break;
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
            case android.R.id.accessibilityActionScrollUp:
            case android.R.id.accessibilityActionPageUp:
                down = Boolean.FALSE;
                break;
            default:
                down = null;
                break;
        }
        if (down != null) {
            this.onScroll.invoke(down);
        }
        boolean performed = this.delegate.performAction(virtualViewId, action, arguments);
        if (down != null && !performed) {
            this.onCancel.invoke();
        }
        return performed;
    }
}
