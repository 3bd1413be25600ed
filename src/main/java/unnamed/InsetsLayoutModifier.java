/*
 * Layout node that shrinks its child by the insets applied to it but not yet consumed. It reports
 * its own provider, combined with the incoming one, as consumed.
 */
package unnamed;

import kotlin.collections.MapsKt;

public class InsetsLayoutModifier extends ConsumedInsetsNode implements l15 {
    public ValueProvider2 modifier;

    public InsetsLayoutModifier(ValueProvider2 valueProvider2) {
        this.modifier = valueProvider2;
    }

    // Measures the content without the insets that are applied but not yet consumed,
    // then places it shifted by the left and top parts of those insets.
    @Override // unnamed.l15
    public final wv5 f(DensityScope2 densityScope2, qv5 measurable, long j) {
        // Example: applied left 40 and consumed left 10 give left 30; with right 20 minus 0, the
        // horizontal total i is 50.
        int left = appliedInsets.getLeft(densityScope2, densityScope2.getLayoutDirection()) - consumedInsets.getLeft(densityScope2, densityScope2.getLayoutDirection());
        int top = appliedInsets.getTop(densityScope2) - consumedInsets.getTop(densityScope2);
        int right = appliedInsets.getRight(densityScope2, densityScope2.getLayoutDirection()) - consumedInsets.getRight(densityScope2, densityScope2.getLayoutDirection());
        int bottom = appliedInsets.getBottom(densityScope2) - consumedInsets.getBottom(densityScope2);
        int i = right + left;
        int i2 = bottom + top;
        // The child is measured with constraints reduced by the totals. A child 100 wide therefore
        // yields a layout 150 wide after constrainWidth, with the content at offset left, top.
        ClampedPosition placeable = measurable.z(Layout2.offset(-i, -i2, j));
        return densityScope2.layout(Layout2.constrainWidth(placeable.width + i, j), Layout2.constrainHeight(placeable.height + i2, j), MapsKt.emptyMap(), new CenterPlacer(placeable, left, top, (byte) 0));
    }

    @Override // unnamed.ConsumedInsetsNode
    public final ValueProvider2 computeConsumedInsets(ValueProvider2 valueProvider2) {
        ValueProvider2 current = this.modifier;
        return new CombinedValueProvider(valueProvider2, current);
    }

    @Override // unnamed.ConsumedInsetsNode
    public final void applyConsumedInsets() {
        // While detached, neither the base update nor the flush runs.
        if (attached) {
            super.applyConsumedInsets();
            AppUtils2.flush(this);
        }
    }
}
