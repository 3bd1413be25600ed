/*
 * Platform EdgeEffect that records the context's density when built. It sets pullDistance back to
 * zero on every absorb, pull and release before handing the event to the framework.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1.0f leaves the density unchanged.
        this.density = DensityProvider.of(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        // The reset comes before the framework call in each override, so pullDistance is already
        // zero when the platform handles the event.
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }
}
