/*
 * Keeps the lookahead measurement of a node wrapper: the measured result, a position and a copy of
 * the result's alignment lines. Parent and child are the lookahead delegates of the wrapper's
 * outer and inner neighbours. A result must be stored through setMeasureResult before
 * getMeasureResult or measureOnce are used, or an illegal-state error is thrown. placeAt sets the
 * position and then places the children unless placement is shallow.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LookaheadScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class MeasuredNode extends ViewModel implements DeferredValue {
    /**
     * Copy of the last result's alignment lines, which stays null until a result carrying lines
     * arrives.
     */
    public LinkedHashMap alignmentLines;
    /**
     * Last stored measure result. Null means nothing has been measured yet, as hasMeasureResult
     * reports.
     */
    public LayoutHandle lookaheadDelegate;
    public final NodeWrapper wrapped;
    public long measuredPosition;
    public final LookaheadCoordinates coordinator;
    public final LookaheadScope measureScope;

    public MeasuredNode(NodeWrapper coordinator) {
        this.wrapped = coordinator;
        this.measuredPosition = 0L;
        this.coordinator = new LookaheadCoordinates(this);
        LookaheadScope defaultScope = MeasureScopes.DEFAULT;
        this.measureScope = defaultScope;
    }

    @Override
    public final boolean hasMeasureResult() {
        return lookaheadDelegate != null;
    }

    @Override
    public final ChildLayoutHolder getLayoutHolder() {
        return wrapped.layoutNode;
    }

    @Override
    public final LayoutHandle getMeasureResult() {
        LayoutHandle layoutResult = lookaheadDelegate;
        if (layoutResult != null) return layoutResult;
        throw ContextRestorer.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final ViewModel getParent() {
        NodeWrapper wrapped = this.wrapped.outer;
        if (wrapped != null) return wrapped.getLookaheadDelegate();
        return null;
    }

    @Override
    public final long getPosition() {
        return measuredPosition;
    }

    @Override
    public final void replace() {
        placeAt(this.measuredPosition, 0.0f, null);
    }

    public void measureOnce() {
        getMeasureResult().placeChildren();
    }

    public final void setPosition(long position) {
        // Only a real change notifies the lookahead pass and invalidates alignments. The result is
        // still handled below when the position is unchanged.
        if (!ColorMath.same(this.measuredPosition, position)) {
            this.measuredPosition = position;
            NodeWrapper wrapped = this.wrapped;
            ScrollController fastToNextAnchor = wrapped.layoutNode.delegates.lookaheadPass;
            if (fastToNextAnchor != null) {
                fastToNextAnchor.onPlacementChanged();
            }
            ViewModel.invalidateAlignments(wrapped);
        }
        if (!placingForAlignment) handleMeasureResult(getMeasureResult());
    }

    /**
     * Combines, through ColorMath.plus, the positions of this delegate and of each outer delegate
     * up to but not including node. When z is set, delegates placed under a motion frame are left
     * out. For example, if node is two outer steps away, the positions of this delegate and its
     * direct outer delegate are added.
     */
    public final long calculateAlignmentOffset(MeasuredNode node, boolean z) {
        long l = 0;
        MeasuredNode lookaheadDelegate = this;
        while (!lookaheadDelegate.equals(node)) {
            if (!lookaheadDelegate.placedUnderMotionFrame || !z) {
                l = ColorMath.plus(l, lookaheadDelegate.measuredPosition);
            }

            NodeWrapper wrapped = lookaheadDelegate.wrapped.outer;
            // getClass() makes the walk fail with a NullPointerException if the outer chain ends,
            // or a wrapper has no delegate, before node is reached.
            wrapped.getClass();
            lookaheadDelegate = wrapped.getLookaheadDelegate();
            lookaheadDelegate.getClass();
        }
        return l;
    }

    public final void setMeasureResult(LayoutHandle layoutResult) {
        if (layoutResult != null) {
            int width = layoutResult.getWidth();
            // Packs the width into the high and the height into the low 32 bits.
            setSize(layoutResult.getHeight() & 0xffffffffL | (long) width << 32);
        } else {
            // A null result sets the size to zero.
            setSize(0L);
        }
        LayoutHandle layoutResult2 = this.lookaheadDelegate;
        // Alignment lines are refreshed only when the result itself changes. They are skipped when
        // both the old copy and the new lines are empty.
        if (!Objects2.areEqual(layoutResult2, layoutResult)) {
            if (layoutResult != null) {
                Map map = this.alignmentLines;
                if ((map != null && !map.isEmpty()) || !layoutResult.getAlignmentLines().isEmpty()) {
                    if (!Objects2.areEqual(layoutResult.getAlignmentLines(), this.alignmentLines)) {
                        this.wrapped.layoutNode.delegates.lookaheadPass.alignments.invalidate();
                        LinkedHashMap map2 = this.alignmentLines;
                        if (map2 == null) {
                            map2 = new LinkedHashMap();
                            this.alignmentLines = map2;
                        }
                        // The same map is reused: it is cleared and refilled so that it mirrors
                        // the new result's lines.
                        map2.clear();
                        map2.putAll(layoutResult.getAlignmentLines());
                    }
                }
            }
        }
        // The result is stored last, so the comparison above sees the previous result.
        this.lookaheadDelegate = layoutResult;
    }

    @Override
    public final float getDensity() {
        return wrapped.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapped.layoutNode.layoutDirection;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        setPosition(position);
        // Shallow placement only records the position and does not place the children.
        if (shallowPlacing) return;
        measureOnce();
    }

    @Override
    public final Object getParentData() {
        return this.wrapped.getParentData();
    }

    @Override
    public final float getFontScale() {
        return wrapped.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final ViewModel getChild() {
        NodeWrapper wrapped = this.wrapped.inner;
        if (wrapped != null) return wrapped.getLookaheadDelegate();
        return null;
    }

    @Override
    public final LayoutCoordinates getCoordinates() {
        return coordinator;
    }
}
