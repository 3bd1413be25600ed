/*
 * Builds platform WindowInsets from a SourceState. The constructor seeds a WindowInsets.Builder
 * from the source's platform insets, and getSource runs the inherited applyAll step, builds the
 * insets and copies this object's entries and inner and outer rects onto the new state.
 */
package unnamed;

import android.view.WindowInsets;

public class BuilderInsetsImpl extends BoundsIndexBase {
    public final android.view.WindowInsets.Builder builder;

    public BuilderInsetsImpl(final SourceState source) {
        super(source);
        // A source with no platform insets gives null here and falls back to an empty builder.
        final WindowInsets windowInsets = source.toWindowInsets();
        WindowInsets.Builder c;
        if (windowInsets != null) {
            c = new WindowInsets.Builder(windowInsets);
        } else {
            c = new WindowInsets.Builder();
        }
        this.builder = c;
    }

    @Override
    public SourceState getSource() {
        // applyAll has to run before build, otherwise values written through the apply hooks would
        // be missing from the built insets.
        this.applyAll();
        final SourceState c = SourceState.fromWindowInsets(this.builder.build(), null);
        final SourceStateImpl impl = c.impl;
        impl.setEntries(this.entries);
        // The root source is cleared on the rebuilt state instead of being carried over.
        impl.setRootSource(null);
        impl.setInnerRects(this.innerRects);
        impl.setOuterRects(this.outerRects);
        return c;
    }

    /**
     * Each hook writes a different inset type: left to mandatory system gesture, right to stable,
     * top to system gesture, bottom to system window, and center to tappable element insets.
     */
    @Override
    public void applyLeft(final RectList rectList) {
        this.builder.setMandatorySystemGestureInsets(rectList.toPlatformInsets());
    }

    @Override
    public void applyRight(final RectList rectList) {
        this.builder.setStableInsets(rectList.toPlatformInsets());
    }

    @Override
    public void applyTop(final RectList rectList) {
        this.builder.setSystemGestureInsets(rectList.toPlatformInsets());
    }

    @Override
    public void applyBottom(final RectList rectList) {
        this.builder.setSystemWindowInsets(rectList.toPlatformInsets());
    }

    @Override
    public void applyCenter(final RectList rectList) {
        this.builder.setTappableElementInsets(rectList.toPlatformInsets());
    }

    /**
     * Starts from an empty builder with no source insets to copy.
     */
    public BuilderInsetsImpl() {
        this.builder = new WindowInsets.Builder();
    }
}
