/*
 * Modifier node that keeps one rectangle in its host View's system gesture exclusion list, sized
 * from the layout it targets. onTargetChanged stores the target coordinates, and both it and
 * onLayoutChanged call updateExclusionRect. That method finds a vertical span among the visited
 * nodes, builds a strip at the right edge around it and converts the strip to root pixel
 * coordinates. setExclusionRect swaps the node's previous rectangle for the new one in the view's
 * list and leaves other entries alone; onDestroy removes it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class GestureExclusionFragment extends Modifier.Node implements PositionedNode, LayoutAwareNode {
    public Rect exclusionRect;
    public SingleArgFunction layoutState;
    public Coordinates target;

    @Override
    public final void onDestroy() {
        this.setExclusionRect(null);
        this.target = null;
    }

    /**
     * Does nothing while the node is detached or the target is missing or detached, so the
     * rectangle set last stays in place.
     */
    public final void updateExclusionRect() {
        if (this.isAttached) {
            Coordinates layoutCoordinates = this.target;
            if (layoutCoordinates != null) {
                if (!layoutCoordinates.tailNode().isAttached) {
                    layoutCoordinates = null;
                }
                if (layoutCoordinates != null) {
                    // measuredSize packs the width in the high 32 bits and the height in the low
                    // 32 bits.
                    float f = (int) (layoutCoordinates.measuredSize >> 32);
                    float f2 = (int) (4294967295L & layoutCoordinates.measuredSize);
                    Ref.ObjectRef resultHolder = new Ref.ObjectRef();
                    // The visitor may store a VerticalSpan in resultHolder; if none is stored,
                    // nativeRect stays null and the exclusion is cleared below.
                    NodeTraversal.visitNodes(this, new FloatThunk((byte) 1, f2, resultHolder, this));
                    Rect2 rect2 = null;
                    Rect nativeRect = null;
                    VerticalSpan mutableRect = (VerticalSpan) resultHolder.element;
                    if (mutableRect != null) {
                        // A 48dp strip along the end edge, covering the span plus half that width above and below.
                        float halfExclusionHeight = NodeLookup.requireLayoutNode(this).density.toPx(48.0f);
                        // Worked numbers: width 1080 with 48dp at 132px gives left 948 and a 66px
                        // margin; a span at top 500 with height 200 gives top 434 and bottom 766.
                        // Left and top are clamped at 0, and right and bottom at the width and
                        // height.
                        float left = f - halfExclusionHeight;
                        float exclusionHeight = halfExclusionHeight / 2.0f;
                        float top = 0.0f;
                        Rect2 bounds = new Rect2(left < 0.0f ? 0.0f : left, ((float) (mutableRect.top - exclusionHeight)) < top ? top : (float) (mutableRect.top - exclusionHeight), (left + halfExclusionHeight) > f ? f : left + halfExclusionHeight, ((float) (mutableRect.top + mutableRect.height + exclusionHeight)) > f2 ? f2 : (float) (mutableRect.top + mutableRect.height + exclusionHeight));
                        rect2 = bounds;
                    }
                    if (rect2 != null) {
                        LayoutScope layoutScope = SizeModifiers.findRoot(layoutCoordinates);
                        // Both corners are mapped to root coordinates, with x as float bits in the
                        // high half and y in the low half. The min and max below keep left<=right
                        // and top<=bottom even if the mapping flips an axis.
                        long jPack1 = layoutScope.localPositionOf(layoutCoordinates, rect2.topLeft());
                        long jPack2 = layoutScope.localPositionOf(layoutCoordinates, rect2.bottomRight());
                        nativeRect = new Rect();
                        nativeRect.left = PixelMath.roundToInt(Math.min(Float.intBitsToFloat((int) (jPack1 >> 32)), Float.intBitsToFloat((int) (jPack2 >> 32))));
                        nativeRect.top = PixelMath.roundToInt(Math.min(Float.intBitsToFloat((int) (jPack1 & 4294967295L)), Float.intBitsToFloat((int) (jPack2 & 4294967295L))));
                        nativeRect.right = PixelMath.roundToInt(Math.max(Float.intBitsToFloat((int) (jPack1 >> 32)), Float.intBitsToFloat((int) (jPack2 >> 32))));
                        nativeRect.bottom = PixelMath.roundToInt(Math.max(Float.intBitsToFloat((int) (jPack1 & 4294967295L)), Float.intBitsToFloat((int) (jPack2 & 4294967295L))));
                    }
                    // Passing null here removes the node's old rectangle.
                    this.setExclusionRect(nativeRect);
                }
            }
        }
    }

    public final void setExclusionRect(Rect value) {
        // Skips all view work when the rectangle is unchanged.
        if (!Intrinsics.areEqual(value, this.exclusionRect)) {
            View view = Anchors.requireView(this);
            List nativeGestureExclusionRects = view.getSystemGestureExclusionRects();
            nativeGestureExclusionRects.getClass();
            // Works on a mutable copy of the view's list, so only this node's own entry is removed
            // and added again.
            ArrayList updatedRects = new ArrayList<>(nativeGestureExclusionRects);
            Rect currentExcludedRect = this.exclusionRect;
            if (currentExcludedRect != null) {
                updatedRects.remove(currentExcludedRect);
            }
            // An empty rectangle is not added to the list but is still recorded as the current
            // one.
            if (value != null && !value.isEmpty()) {
                updatedRects.add(value);
            }
            view.setSystemGestureExclusionRects(updatedRects);
            this.exclusionRect = value;
        }
    }

    @Override
    public final void onTargetChanged(Coordinates layoutCoordinates) {
        this.target = layoutCoordinates;
        this.updateExclusionRect();
    }

    @Override
    public final void onLayoutChanged() {
        this.updateExclusionRect();
    }
}
