/*
 * Wraps a coordinator and serves the lookahead pass of that coordinator's layout node. Intrinsic
 * size queries go to the measure policy held by the node's intrinsics policy. measure clears each
 * child's measuredByParent mark and stores the result of the node's measure policy on this object.
 * placeChildren and calculateAlignmentLine work through the node's lookahead pass delegate, and
 * calculateAlignmentLine lays out the children so it can read an alignment line.
 */
package unnamed;

public final class MeasurePolicyWrapper extends AbstractLayoutNode {
    @Override
    public final void placeChildren() {
        // Calling getClass() on the delegate throws NullPointerException when the node has no
        // lookahead pass delegate, and the same holds in every method that reads it.
        LayoutNodeState passDelegate = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        passDelegate.getClass();
        passDelegate.onNodePlaced();
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        // The policy is called with the node's inner coordinator as scope, the node's child
        // measurables and the given width as the fixed other dimension; the other three intrinsic
        // methods follow the same path.
        IntrinsicsPolicy policy = this.coordinator.layoutNode.getIntrinsicsPolicy();
        Measurer measurer = policy.getMeasurePolicy();
        LayoutNode node = (LayoutNode) policy.layoutNode;
        return measurer.maxIntrinsicHeight((Coordinates) node.nodes.innerCoordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        IntrinsicsPolicy policy = this.coordinator.layoutNode.getIntrinsicsPolicy();
        Measurer measurer = policy.getMeasurePolicy();
        LayoutNode node = (LayoutNode) policy.layoutNode;
        return measurer.maxIntrinsicWidth((Coordinates) node.nodes.innerCoordinator, node.getChildMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicsPolicy policy = this.coordinator.layoutNode.getIntrinsicsPolicy();
        Measurer measurer = policy.getMeasurePolicy();
        LayoutNode node = (LayoutNode) policy.layoutNode;
        return measurer.minIntrinsicHeight((Coordinates) node.nodes.innerCoordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineKey line) {
        LayoutNodeState passDelegate = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        passDelegate.getClass();
        AlignmentLinesState alignmentLines = passDelegate.alignmentLines;
        // Usage is recorded only when the delegate is not already measuring alignment. During
        // lookahead measuring the lines count as used by the parent's measurement, and dirty lines
        // mark lookahead layout as pending for alignment. In any other phase they count as used by
        // the parent's layout.
        if (!passDelegate.isMeasuringAlignment) {
            LayoutDelegate delegate = passDelegate.layoutDelegate;
            if (delegate.layoutState == LayoutPhase.LookaheadMeasuring) {
                alignmentLines.usedDuringParentMeasurement = true;
                if (alignmentLines.dirty) {
                    delegate.lookaheadLayoutPending = true;
                    delegate.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedDuringParentLayout = true;
            }
        }
        // Lay out the children with placing-for-alignment on, then restore the previous flag
        FlagNode lookahead = passDelegate.getInnerCoordinator().lookaheadDelegate;
        Boolean wasPlacing;
        if (lookahead != null) {
            wasPlacing = lookahead.isPlacingForAlignment;
        } else {
            wasPlacing = null;
        }
        FlagNode lookahead1 = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (lookahead1 != null) {
            lookahead1.isPlacingForAlignment = true;
        }
        // The delegate is read again after layoutChildren, and it gets back its earlier flag, or
        // false when no flag was saved.
        passDelegate.layoutChildren();
        FlagNode lookahead2 = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (lookahead2 != null) {
            lookahead2.isPlacingForAlignment = wasPlacing != null ? wasPlacing.booleanValue() : false;
        }
        Integer position = (Integer) alignmentLines.lastCalculation.get(line);
        int value;
        if (position != null) {
            value = position;
        } else {
            // A line missing from lastCalculation yields Integer.MIN_VALUE, and that value is also
            // cached and returned.
            value = Integer.MIN_VALUE;
        }
        cachedAlignmentLines.set(value, line);
        return value;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        IntrinsicsPolicy policy = this.coordinator.layoutNode.getIntrinsicsPolicy();
        Measurer measurer = policy.getMeasurePolicy();
        LayoutNode node = (LayoutNode) policy.layoutNode;
        return measurer.minIntrinsicWidth((Coordinates) node.nodes.innerCoordinator, node.getChildMeasurables(), height);
    }

    @Override
    public final PlaceableNode measure(long constraints) {
        setMeasurementConstraints(constraints);
        Coordinates owner = this.coordinator;
        NodeVector children = owner.layoutNode.getChildren();
        Object[] content = children.content;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            LayoutNodeState passDelegate = ((LayoutNode) content[i]).layoutDelegate.lookaheadPassDelegate;
            passDelegate.getClass();
            // Each child's mark from an earlier pass is reset to NotUsed before the policy
            // measures again.
            passDelegate.measuredByParent = MeasureState.NotUsed;
        }
        LayoutNode node = owner.layoutNode;
        // The policy gets this object as its scope, and measure returns this same object holding
        // the result.
        setMeasureResult(node.measurePolicy.measure(this, node.getChildMeasurables(), constraints));
        return this;
    }

    public MeasurePolicyWrapper(Coordinates coordinator) {
        super(coordinator);
    }
}
