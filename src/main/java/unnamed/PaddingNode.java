/*
 * Layout modifier node that insets its child by the padding values. It measures the child in
 * constraints reduced by the total padding and reports the child size plus padding, clamped to the
 * incoming constraints.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;

public final class PaddingNode extends SaverState implements LayoutModifier {
    public PaddingValues padding;

    @Override
    public final LayoutHandle measure(MeasureScope measureScope, DeferredValue deferredValue, long constraints) {
        MeasureScope scope = measureScope;
        DeferredValue measurable = deferredValue;
        PaddingValues p = this.padding;
        LayoutDirection direction = scope.getLayoutDirection();
        // Start and end are resolved for the current layout direction, so in right-to-left layouts
        // left holds the right-hand padding.
        float left = p.calculateStart(direction);
        PaddingValues p2 = this.padding;
        float top = p2.calculateTop();
        PaddingValues p3 = this.padding;
        float right = p3.calculateEnd(scope.getLayoutDirection());
        PaddingValues p4 = this.padding;
        float bottom = p4.calculateBottom();
        // Fails if any side is below zero.
        if (((DpMath.compare(left, 0.0f) >= 0 ? 1 : 0) & (DpMath.compare(top, 0.0f) >= 0 ? 1 : 0)
                & (DpMath.compare(right, 0.0f) >= 0 ? 1 : 0) & (DpMath.compare(bottom, 0.0f) >= 0 ? 1 : 0)) == 0) {
            Preconditions.fail("Padding must be non-negative");
        }
        int hpad = scope.roundToPx(left);
        int hpad2 = scope.roundToPx(right) + hpad;
        int vpad = scope.roundToPx(top);
        int vpad2 = scope.roundToPx(bottom) + vpad;
        // For example, start 8dp and end 8dp at density 2 give hpad2 = 32 px. The child's maximum
        // width shrinks by 32, and a 100 px wide child yields a width of 132 before clamping.
        long innerConstraints = SizeUtils.offset(constraints, -hpad2, -vpad2);
        MeasuredResult measured = measurable.measure(innerConstraints);
        int contentWidth = measured.width + hpad2;
        int lc = SizeUtils.constrainWidth(contentWidth, constraints);
        int contentHeight = measured.height + vpad2;
        int lc2 = SizeUtils.constrainHeight(contentHeight, constraints);
        // The child is placed offset by the start and top padding only.
        PaddingPlacement placementBlock = new PaddingPlacement(measured, hpad, vpad, 2);
        return measureScope.layout(lc, lc2, CollectionsKt.emptyList(), placementBlock);
    }
}
