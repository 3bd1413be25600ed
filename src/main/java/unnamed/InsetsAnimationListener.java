/*
 * Keeps the last seen insets as a baseline. Each dispatch compares the ten type bits from 1 to 512
 * against that baseline. Types that only grew or only shrank select an interpolator and a
 * duration. The listener then builds a per-side min/max range, starts the animation and posts it
 * to the view. Every path replaces the baseline with the new insets and returns what the view's
 * own handling yields, or the raw insets when the listener tag is set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

import org.landevia.app.tigerduck.fdroid.R;

/**
 * OnApplyWindowInsetsListener that applies new window insets to a view and
 * animates the change from the previously seen insets.
 */
public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    /**
     * The baseline for the next comparison. It is null until insets are known.
     */
    public SourceState lastInsets;
    public final TagHolder tagListener;

    public InsetsAnimationListener(View target, TagHolder tagListener) {
        this.tagListener = tagListener;
        WeakHashMap viewRegistry = ViewStateRegistry.viewMap;
        SourceState initial = ViewInsetsHelper.getRootInsets(target);
        if (initial != null) {
            int sdk = Build.VERSION.SDK_INT;
            // The SDK level chooses the wrapper class, and the baseline is whatever getSource
            // returns from it.
            lastInsets = (sdk >= 36
                    ? new Api36Insets(initial)
                    : sdk >= 35
                    ? new SessionDelegate(initial)
                    : sdk >= 34
                    ? new Api34Insets(initial)
                    : sdk >= 31
                    ? new Api31Insets(initial)
                    : sdk >= 30
                    ? new InsetsTypeCallback(initial)
                    : new BuilderInsetsImpl(initial)).getSource();
        } else {
            lastInsets = null;
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        SourceState newInsets;
        WindowInsets result;
        // A view that has not been laid out only records the insets. There is nothing on screen to
        // animate yet.
        if (!view.isLaidOut()) {
            newInsets = SourceState.wrap(insets, view);
            lastInsets = newInsets;
            // When the listener tag is set, the insets are returned unchanged instead of passing
            // through the view's own handling.
            return view.getTag(R.id.tag_on_apply_window_listener) == null ?
                    view.onApplyWindowInsets(insets) : insets;
        }

        newInsets = SourceState.wrap(insets, view);
        InsetsSnapshot newTypes = newInsets.bounds;
        SourceState oldInsets = lastInsets;
        // With no baseline, it falls back to the root insets.
        if (oldInsets == null) {
            WeakHashMap viewRegistry = ViewStateRegistry.viewMap;
            oldInsets = ViewInsetsHelper.getRootInsets(view);
            lastInsets = oldInsets;
        }

        if (oldInsets == null) {
            // Insets were previously unknown. Just apply the insets now.
            lastInsets = newInsets;
            result = view.getTag(R.id.tag_on_apply_window_listener) == null ?
                    view.onApplyWindowInsets(insets) : insets;
            return result;
        }

        TagHolder listener = InsetsUtils.getTagListener(view);
        // If the tag listener already holds equal insets, the change is not animated a second
        // time.
        if (listener != null && Objects.equals(listener.insets, newInsets)) {
            result = view.getTag(R.id.tag_on_apply_window_listener) == null ?
                    view.onApplyWindowInsets(insets) : insets;
            return result;
        }

        int growing = 0;
        int shrinking = 0;
        InsetsSnapshot oldTypes = oldInsets.bounds;
        // Walks the single bits 1, 2, 4 and so on up to 512, ten types in all.
        for (int type = 1; type <= 512; type <<= 1) {
            RectList newRect = newTypes.boundsOf(type);
            RectList oldRect = oldTypes.boundsOf(type);
            boolean expanding = newRect.left > oldRect.left
                    || newRect.top > oldRect.top
                    || newRect.right > oldRect.right
                    || newRect.bottom > oldRect.bottom;
            boolean shrinkingInsets = newRect.left < oldRect.left
                    || newRect.top < oldRect.top
                    || newRect.right < oldRect.right
                    || newRect.bottom < oldRect.bottom;
            // Only types that change in a single direction are animated.
            if (expanding != shrinkingInsets) {
                // For example, a bottom going from 0 to 300 with no side shrinking marks the type
                // as growing. A left that grows while the right shrinks sets both flags, so the
                // type is skipped.
                if (expanding) {
                    growing |= type;
                } else {
                    shrinking |= type;
                }
            }
        }

        int changedTypes = growing | shrinking;
        if (changedTypes == 0) {
            lastInsets = newInsets;
            return view.getTag(R.id.tag_on_apply_window_listener) == null ?
                    view.onApplyWindowInsets(insets) : insets;
        }

        // At this point lastInsets equals oldInsets, because the baseline was either already set
        // or assigned from the root insets.
        SourceState finalOldInsets = lastInsets;
        // Priority order: bit 8 growing, then bit 8 shrinking, then bits 0x207 (1, 2, 4 and 512)
        // growing, then those shrinking. Anything else gets no interpolator.
        Interpolator interpolator = (growing & 8) != 0
                ? InsetsUtils.imeShowInterpolator
                : (shrinking & 8) != 0
                ? InsetsUtils.imeHideInterpolator
                : (growing & 0x207) != 0
                ? InsetsUtils.showInterpolator
                : (shrinking & 0x207) != 0
                ? InsetsUtils.hideInterpolator
                : null;

        // A change that includes bit 8 lasts 160 ms. All other changes last 250 ms.
        InsetsAnimData controller = new InsetsAnimData(
                changedTypes,
                interpolator,
                (changedTypes & 8) != 0 ? 160L : 250L);
        controller.controller.setFraction(0f);

        ValueAnimator animation = ValueAnimator.ofFloat(0f, 1f)
                .setDuration(controller.controller.getDuration());

        RectList newRect = newTypes.boundsOf(changedTypes);
        RectList oldRect = finalOldInsets.bounds.boundsOf(changedTypes);
        // Holds the per-side extremes of the old and new bounds. For example, an old bottom of 0
        // and a new bottom of 300 give a minimum of 0 and a maximum of 300.
        RectList minimum = RectList.of(
                Math.min(newRect.left, oldRect.left),
                Math.min(newRect.top, oldRect.top),
                Math.min(newRect.right, oldRect.right),
                Math.min(newRect.bottom, oldRect.bottom));
        RectList maximum = RectList.of(
                Math.max(newRect.left, oldRect.left),
                Math.max(newRect.top, oldRect.top),
                Math.max(newRect.right, oldRect.right),
                Math.max(newRect.bottom, oldRect.bottom));
        InsetsRange bounds = new InsetsRange(minimum, maximum, (byte) 18);

        // The animation is started on the view before the animator gets its listeners.
        InsetsUtils.startAnimation(view, controller, newInsets, false);

        animation.addUpdateListener(new InsetsValueListener(
                controller, newInsets, finalOldInsets, changedTypes, view));
        animation.addListener(new InsetsListenerAdapter(
                (byte) 1, view, controller));
        // The run is posted, so it begins on the view's next message rather than during this
        // dispatch.
        ViewPoster.post(view,
                new InsetsRunnable(view, controller, bounds, animation));
        lastInsets = newInsets;
        return view.getTag(R.id.tag_on_apply_window_listener) == null ?
                view.onApplyWindowInsets(insets) : insets;
    }
}
