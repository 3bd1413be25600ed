/*
 * Builds one platform ScrollFeedbackProvider per holder, bound to the view given at construction,
 * and relays each scroll-limit and scroll-progress event to it with its arguments unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

/** Forwards scroll feedback to a platform ScrollFeedbackProvider created for a NestedScrollView. */
public final class ScrollFeedbackHolder implements ScrollFeedbackDelegate {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackHolder(NestedScrollView view) {
        // The provider is created once here, so every later event is reported against the same
        // view.
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        // isStart tells the provider which end of the axis was reached.
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        // deltaInPixels is forwarded as given, with no accumulation or clamping here.
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
