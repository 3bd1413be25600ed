/*
 * Extends WebView so that scroll-like input sets the isLoading field of the activity's
 * ChromeTabController. The value is true when the page is moving down and false when it is moving
 * up. Keys, the mouse wheel and accessibility actions set the field directly. Touch input goes
 * through FlingTracker, which reports through the direction and cancel callbacks built from the
 * activity. Every override still calls the superclass, so the page receives the event as usual.
 * activity.gestureThresholds must be set before any direction-producing input, resize or
 * accessibility query arrives, because otherwise Checks.throwUninitialized is thrown.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.jvm.functions.Function0;

// WebView for the in-app browser. Keys, the mouse wheel, touch drags and flings and
// accessibility scroll actions report the scroll direction to the browser chrome.
public final class BrowserWebView extends WebView {
    /**
     * Cached wrapper returned by getAccessibilityNodeProvider. It is replaced whenever the
     * superclass hands back a different delegate.
     */
    public ScrollAwareNodeProvider accessibilityProvider;
    public final InAppBrowserActivity activity;
    /**
     * Touch-drag state used by onTouchEvent. first is a SizeBounds whose minValue is compared with
     * drag distance and whose maxValue with fling speed. second is the cancel callback, third the
     * live VelocityTracker, and fourth the latest (velocity, event time) sample.
     */
    public final FlingTracker flingTracker;

    /** How far the page can still scroll down, in pixels. */
    public final int verticalScrollRemaining() {
        // Clamped at 0, so an offset past the end never yields a negative value. For example,
        // range 5000, extent 1200 and offset 4000 give 0 rather than -200.
        return Math.max(0, computeVerticalScrollRange() - computeVerticalScrollExtent() - computeVerticalScrollOffset());
    }

    /** The page's horizontal scroll range; it changes when the page's layout width does. */
    public final int horizontalScrollRange() {
        return computeHorizontalScrollRange();
    }

    public BrowserWebView(InAppBrowserActivity activity, ContextThemeWrapper context) {
        super(context);
        this.activity = activity;
        flingTracker = new FlingTracker(
                new SizeBounds(ViewConfiguration.get(context).getScaledTouchSlop(),
                        ViewConfiguration.get(context).getScaledMinimumFlingVelocity(),
                        new ScrollDirectionReport(activity)),
                new ScrollDirectionCancel(activity));
    }

    public final int getHorizontalScrollRange() {
        return computeHorizontalScrollRange();
    }

    // Remaining scroll pixels below the visible viewport.
    public final int getVerticalScrollRemaining() {
        int total = computeVerticalScrollRange();
        int visible = computeVerticalScrollExtent();
        int scrolled = computeVerticalScrollOffset();
        // Unlike verticalScrollRemaining, this result is not clamped and can be negative when
        // offset plus extent exceeds the range.
        return total - visible - scrolled;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Key presses that scroll the page tell the chrome which way it moves.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            boolean shiftPressed = event.isShiftPressed();
            Boolean decision;
            // Space scrolls down unless Shift is held, and Home and End map to up and down. Any
            // other key leaves the direction untouched.
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    decision = Boolean.FALSE;
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    decision = Boolean.TRUE;
                    break;
                case KeyEvent.KEYCODE_SPACE:
                    decision = !shiftPressed;
                    break;
                case KeyEvent.KEYCODE_PAGE_UP:
                    decision = Boolean.FALSE;
                    break;
                case KeyEvent.KEYCODE_PAGE_DOWN:
                    decision = Boolean.TRUE;
                    break;
                case KeyEvent.KEYCODE_MOVE_HOME:
                    decision = Boolean.FALSE;
                    break;
                case KeyEvent.KEYCODE_MOVE_END:
                    decision = Boolean.TRUE;
                    break;
                default:
                    decision = null;
                    break;
            }
            if (decision != null) {
                // If chrome has not been created yet, this throws instead of dropping the event.
                // The mouse and accessibility paths below do the same.
                ChromeTabController chrome = activity.gestureThresholds;
                if (chrome == null) {
                    Checks.throwUninitialized("chrome");
                    throw null;
                }
                chrome.isLoading = decision;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_SCROLL) {
            float vScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            Boolean decision;
            // A zero vertical axis sets no direction. Android reports a downward wheel scroll as a
            // negative AXIS_VSCROLL, so negative values map to true.
            if (vScroll == 0.0F) {
                decision = null;
            } else {
                decision = vScroll < 0.0F;
            }
            if (decision != null) {
                ChromeTabController chrome = activity.gestureThresholds;
                if (chrome == null) {
                    Checks.throwUninitialized("chrome");
                    throw null;
                }
                chrome.isLoading = decision;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        FlingTracker flingTracker = this.flingTracker;
        SizeBounds first = (SizeBounds) flingTracker.first;
        Function1 tracker = first.onDirection;
        switch (event.getActionMasked()) {
            // A new gesture first recycles any tracker left from an unfinished one and clears the
            // last sample. Both anchors then start at the average Y of all pointers, with the drag
            // not yet active.
            case MotionEvent.ACTION_DOWN: {
                VelocityTracker velocityTracker = (VelocityTracker) flingTracker.third;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                flingTracker.third = VelocityTracker.obtain();
                flingTracker.fourth = null;
                flingTracker.trackTouchEvent(event);
                first.previousOffset = first.currentOffset = TouchPoints.averageY(event);
                first.isAnimating = false;
                break;
            }

            // Adding or lifting a finger shifts the average Y, so previousOffset is moved to the
            // new average to keep that jump from being reported. currentOffset follows only while
            // the slop has not been crossed, and the stored velocity sample is cleared.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                flingTracker.trackTouchEvent(event);
                flingTracker.fourth = null;
                float y = first.previousOffset = TouchPoints.averageY(event);
                if (!first.isAnimating) {
                    first.currentOffset = y;
                }
                break;
            }

            // Nothing is reported until the average Y has moved at least minValue from
            // currentOffset. After that, every change reports whether Y decreased. With slop 8 and
            // a start at 500, a move to 495 reports nothing, 490 activates the drag and reports
            // true, and 497 then reports false.
            case MotionEvent.ACTION_MOVE: {
                flingTracker.trackTouchEvent(event);
                VelocityTracker velocityTracker = (VelocityTracker) flingTracker.third;
                if (velocityTracker != null) {
                    // Computes the velocity in pixels per second (units of 1000 ms) for the first
                    // pointer. It is stored with the event time for the fling check on ACTION_UP.
                    velocityTracker.computeCurrentVelocity(1000);
                    Float velocity = velocityTracker.getYVelocity(event.getPointerId(0));
                    Long eventTime = event.getEventTime();
                    flingTracker.fourth = new Pair2(velocity, eventTime);
                }
                float y = TouchPoints.averageY(event);
                if (!first.isAnimating && Math.abs(y - first.currentOffset) >= first.minValue) {
                    first.isAnimating = true;
                }
                if (first.isAnimating) {
                    float previous = first.previousOffset;
                    if (y != previous) {
                        tracker.invoke(y < previous);
                    }
                }
                first.previousOffset = y;
                break;
            }

            case MotionEvent.ACTION_UP: {
                Pair2 pair = (Pair2) flingTracker.fourth;
                float velocity;
                // The last sample counts only if it is at most 80 ms older than the up event, so a
                // finger that paused before lifting gives velocity 0. For example, a sample of
                // -2500 px/s at t=1000 with the up at t=1050 passes (50 ≤ 80) and reports true if
                // maxValue ≤ 2500.
                if (pair != null && event.getEventTime() - ((Number) pair.second).longValue() <= 80L) {
                    velocity = ((Number) pair.first).floatValue();
                } else {
                    velocity = 0.0F;
                }
                // A fling is reported only for a drag that had already crossed the slop during the
                // moves.
                if (first.isAnimating && Math.abs(velocity) >= first.maxValue) {
                    tracker.invoke(velocity < 0.0F);
                }
                // The drag state is reset and the tracker released, so the next ACTION_DOWN starts
                // from empty slots.
                first.isAnimating = false;
                VelocityTracker velocityTracker = (VelocityTracker) flingTracker.third;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                flingTracker.third = null;
                flingTracker.fourth = null;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                first.isAnimating = false;
                ((ScrollDirectionCancel) flingTracker.second).invoke();
                VelocityTracker velocityTracker = (VelocityTracker) flingTracker.third;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                flingTracker.third = null;
                flingTracker.fourth = null;
                break;
            }

            default:
                break;
        }
        // The superclass always handles the event afterwards, so the page still scrolls, and its
        // return value is passed through.
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle args) {
        Boolean decision;
        // Forward, scroll-down and page-down actions mean downward (true), and the backward, up
        // and page-up actions mean upward (false). Other actions leave the direction alone.
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
            case android.R.id.accessibilityActionScrollDown:
            case android.R.id.accessibilityActionPageDown:
                decision = Boolean.TRUE;
                break;
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
            case android.R.id.accessibilityActionScrollUp:
            case android.R.id.accessibilityActionPageUp:
                decision = Boolean.FALSE;
                break;
            default:
                decision = null;
                break;
        }
        if (decision != null) {
            ChromeTabController chrome = activity.gestureThresholds;
            if (chrome == null) {
                Checks.throwUninitialized("chrome");
                throw null;
            }
            chrome.isLoading = decision;
        }
        return super.performAccessibilityAction(action, args);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider() {
        // Without a provider from the superclass there is nothing to wrap, so null is returned and
        // the cache is left as it is.
        AccessibilityNodeProvider original = super.getAccessibilityNodeProvider();
        if (original == null) {
            return null;
        }
        ScrollAwareNodeProvider cached = accessibilityProvider;
        if (cached != null) {
            // The cached wrapper is reused only while it wraps the very same delegate object. A
            // different delegate causes a new wrapper to be built and cached below.
            if (cached.delegate != original) {
                cached = null;
            }
            if (cached != null) {
                return cached;
            }
        }
        // The wrapper gets the same report and cancel callbacks as the touch path. It is built
        // only when chrome is set, and otherwise the method throws rather than returning the
        // unwrapped provider.
        ChromeTabController chrome = activity.gestureThresholds;
        if (chrome != null) {
            ScrollDirectionReport dragged = new ScrollDirectionReport(activity);
            ChromeTabController currentChrome = activity.gestureThresholds;
            if (currentChrome != null) {
                ScrollDirectionCancel dragCancelled = new ScrollDirectionCancel(
                        activity);
                return accessibilityProvider = new ScrollAwareNodeProvider(original, dragged, dragCancelled);
            }
        }
        Checks.throwUninitialized("chrome");
        throw null;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ChromeTabController chrome = activity.gestureThresholds;
        if (chrome == null) {
            Checks.throwUninitialized("chrome");
            throw null;
        }
        Function0 clock = chrome.clock;
        // Reads chrome's clock twice. The stored height and scroll offset are kept only when
        // endTime is at least 700 ms old and startTime is less than 700 ms old. For example, at
        // clock 10000 with endTime 9000 and startTime 9500, 1000 ≥ 700 and 500 < 700, so nothing
        // is reset.
        if (((Number) clock.invoke()).longValue() - chrome.endTime >= 700L
                && ((Number) clock.invoke()).longValue() - chrome.startTime < 700L) {
            return;
        }
        chrome.lastHeight = null;
        chrome.scrollOffset = 0;
    }
}
