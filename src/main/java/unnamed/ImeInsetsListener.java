/*
 * Tracks window-inset animations and copies inset values into the host ViewInsets, holding back
 * full application while an animation runs. onApplyInsets always refreshes the IME insets and
 * stores the latest insets, but applies everything only when nothing is animating and no animated
 * types are pending. onPrepare, onStart and onEnd maintain the animating flag and the pendingTypes
 * bitmask, and onEnd applies the stored insets once every started type has finished. On SDK level
 * 30, run is posted to flush the stored insets if animating is still set when run executes.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class ImeInsetsListener extends InsetsAnimationCallback implements Runnable, InsetsApplyListener, View.OnAttachStateChangeListener {
    public int pendingTypes;
    public SourceState lastInsets;
    public boolean animating;
    public final ViewInsets host;

    public ImeInsetsListener(ViewInsets viewInsets) {
        // The superclass receives 0 for persistent hosts and 1 otherwise.
        super(viewInsets.persistent ? 0 : 1);
        host = viewInsets;
    }


    @Override
    public final SourceState onApplyInsets(View v, SourceState insets) {
        lastInsets = insets;
        ViewInsets viewInsets = host;

        CompatInsets sourceCompat = insets.insets;
        viewInsets.imeInsets.set(InsetsConverter.fromCompat(sourceCompat.getInsets(8)));
        if (animating) {
            if (Build.VERSION.SDK_INT == 30) {
                v.post(this);
            }

        } else if (pendingTypes == 0) {
            viewInsets.systemInsets.set(InsetsConverter.fromCompat(sourceCompat.getInsets(8)));
            ViewInsets.applyInsets(viewInsets, insets);
        }

        // Persistent hosts return the consumed constant instead of passing the insets on.
        return viewInsets.persistent ? SourceState.CONSUMED : insets;
    }

    @Override
    public final void onEnd(AnimationInfo animation) {
        animating = false;
        int types = animation.info.getTypes();
        // Clears the bits of the types that just ended; for example, pending 0b1001 with ending
        // 0b1000 leaves 0b0001, so this is not yet the final end.
        pendingTypes &= ~types;
        SourceState insets = lastInsets;
        boolean allAnimationsFinished = pendingTypes == 0;
        if (insets != null) {
            CompatInsets sourceCompat = insets.insets;
            ViewInsets viewInsets_host = host;

            if (allAnimationsFinished || (types & 8) != 0) {
                viewInsets_host.systemInsets.set(InsetsConverter.fromCompat(sourceCompat.getInsets(8)));
                viewInsets_host.imeInsets.set(InsetsConverter.fromCompat(sourceCompat.getInsets(8)));
            }

            if (allAnimationsFinished) {
                ViewInsets.applyInsets(viewInsets_host, insets);
            }
        }

        if (allAnimationsFinished) {
            // The stored insets are kept until every pending type has ended, so that a later onEnd
            // or run can still apply them.
            lastInsets = null;
        }

    }


    @Override
    public final void onPrepare(AnimationInfo animation) {
        animating = true;
    }

    @Override
    public final SourceState onProgress(SourceState insets, List runningAnimations) {
        ViewInsets viewInsets = host;
        ViewInsets.applyInsets(viewInsets, insets);

        return viewInsets.persistent ? SourceState.CONSUMED : insets;
    }

    @Override
    public final InsetsBounds onStart(AnimationInfo withAnimation, InsetsBounds bounds) {
        // Only animations with a nonzero size add their types to pendingTypes; a zero-size
        // animation leaves the bitmask unchanged.
        animating = false;
        long size = withAnimation.info.getSize();
        if (size != 0L) {
            pendingTypes |= withAnimation.info.getTypes();
        }

        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh insets pass on attach, so that onApplyInsets runs for the newly
        // attached view.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {

    }

    @Override
    public final void run() {
        if (animating) {
            // Treats the animation as abandoned: pending types are cleared, and the stored insets
            // are applied once and then dropped.
            pendingTypes = 0;
            animating = false;
            SourceState lastInsets = this.lastInsets;
            if (lastInsets != null) {
                this.host.systemInsets.set(InsetsConverter.fromCompat(lastInsets.insets.getInsets(8)));
                ViewInsets.applyInsets(this.host, lastInsets);
                this.lastInsets = null;
            }

        }
    }
}
