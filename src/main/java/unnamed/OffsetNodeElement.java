/*
 * Builds a MagnifierNode from a center provider, a size listener and a platform factory, and on
 * update writes those values plus fixed settings into the node. When the node already has a
 * magnifier, update compares the previous settings, factory, view and density with the new ones
 * and recreates the magnifier on any difference. It then calls updateMagnifier in every case.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.Modifier;

public final class OffsetNodeElement extends SaverBase {
    public final CenterProvider owner;
    public final SizeListener spec;
    public final PlatformFactory direction;

    public OffsetNodeElement(CenterProvider centerProvider, SizeListener sizeListener, PlatformFactory platformFactory) {
        this.owner = centerProvider;
        this.spec = sizeListener;
        this.direction = platformFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity only, so two elements with identical fields still compare unequal, even though
        // hashCode is built from those fields.
        return this == obj;
    }

    @Override
    public final Modifier.Node create() {
        return new MagnifierNode(this.owner, this.spec, this.direction);
    }

    @Override
    public final void update(Modifier.Node nodeBase) {
        MagnifierNode node = (MagnifierNode) nodeBase;
        // The old values are read before the writes below overwrite them, because the recreation
        // check needs both.
        float oldZoom = node.zoom;
        long oldSize = node.size;
        float oldCornerRadius = node.cornerRadius;
        boolean oldUseTextDefault = node.useTextDefault;
        float oldElevation = node.elevation;
        boolean oldClippingEnabled = node.clippingEnabled;
        PlatformFactory oldFactory = node.factory;
        View oldView = node.view;
        DensityInfo oldDensity = node.density;
        node.sourceCenter = this.owner;
        node.zoom = Float.NaN;
        node.useTextDefault = true;
        // The same fixed size constant that hashCode mixes in; zoom, corner radius and elevation
        // are all fixed at NaN.
        node.size = 9205357640488583168L;
        node.cornerRadius = Float.NaN;
        node.elevation = Float.NaN;
        node.clippingEnabled = true;
        node.sizeListener = this.spec;
        PlatformFactory newFactory = node.factory = this.direction;
        View newView = ViewLookup.requireView(node);
        DensityInfo newDensity = NodeLookup.requireLayoutNode(node).density;
        // Without an existing magnifier there is nothing to compare or recreate, so control goes
        // straight to updateMagnifier.
        if (node.magnifier != null) {
            PropertyKey semanticsPropertyKey = MagnifierKeys.POSITION_KEY;
            if (!Float.isNaN(Float.NaN) || !Float.isNaN(oldZoom)) {
                int zoomOrder = Float.NaN < oldZoom ? -1 : Float.NaN == oldZoom ? 0 : 1;
            }
            // Any changed setting requires a new platform magnifier.
            if (9205357640488583168L != oldSize || !DpUtil.equal(Float.NaN, oldCornerRadius) || !DpUtil.equal(Float.NaN, oldElevation)
                    || true != oldUseTextDefault || true != oldClippingEnabled || !newFactory.equals(oldFactory)
                    || !newView.equals(oldView) || !Objects2.areEqual(newDensity, oldDensity)) {
                node.recreateMagnifier();
            }
        }
        node.updateMagnifier();
    }

    @Override
    public final int hashCode() {
        // Starts from owner's hash times 961 (31 squared) and mixes in the fixed settings. Spec
        // and direction are then added with a factor of 31.
        int f = BooleanHash.hashBoolean(ContextRestorer.hashFloat(Float.NaN,
                ContextRestorer.hashFloat(Float.NaN,
                BooleanHash.hashLong(9205357640488583168L, BooleanHash.hashBoolean(ContextRestorer.hashFloat(Float.NaN, this.owner.hashCode() * 961, 31), 31, true), 31), 31), 31),
                31, true);
        int i = (this.spec.hashCode() + f) * 31;
        return this.direction.hashCode() + i;
    }
}
