/*
 * Builds a bottom sheet's anchors: Hidden at anchorHeight, PartiallyExpanded when that detent is
 * in anchors.a, and Expanded when expandedThreshold is not zero.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class SheetStateAnchors implements Function1 {
    public final float anchorHeight;
    public final Scaffold anchors;
    public final float expandedThreshold;

    public SheetStateAnchors(float anchorHeight, Scaffold anchors, float expandedThreshold) {
        this.anchorHeight = anchorHeight;
        this.anchors = anchors;
        this.expandedThreshold = expandedThreshold;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        AnchorScope anchorBuilder = (AnchorScope) obj;

        SheetDetent hidden = SheetDetent.Hidden;
        float height = anchorHeight;

        anchorBuilder.a(height, hidden);
        Set detents = this.anchors.a;
        SheetDetent partiallyExpanded = SheetDetent.PartiallyExpanded;
        boolean hasPartial = detents.contains(partiallyExpanded);
        float threshold = this.expandedThreshold;

        if (hasPartial) {
            // The partial anchor rises by at most half the height, for example height 800 and
            // threshold 300 give 500, while threshold 1000 gives 400.
            anchorBuilder.a(
                    height - Math.min(height / 2F, threshold), partiallyExpanded);
        }

        if (threshold != 0F) {
            SheetDetent expanded = SheetDetent.Expanded;
            // The expanded anchor is clamped at 0, so threshold 300 gives 500 and threshold 1000
            // gives 0.
            anchorBuilder.a(
                    Math.max(0F, height - threshold), expanded);
        }

        return UnitValue.INSTANCE;
    }
}
