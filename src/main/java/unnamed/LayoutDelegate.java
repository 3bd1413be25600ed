/*
 * Tracks a layout node's measure and layout state: pending flags for the main and lookahead
 * passes, the current LayoutPhase, and whether coordinates were read during placement.
 * onCoordinatesAccessed sets one of four flags based on the phase and on whether children are
 * being laid out. Each flag setter adjusts a per-node count, and that count moves the parent's
 * count only when it crosses zero. performLookaheadMeasure runs a lookahead measure under snapshot
 * observation and marks follow-up work pending. updateParentData refreshes cached parent data and
 * calls t15.X or t15.V on the parent when it changed.
 */
package unnamed;

public final class LayoutDelegate {
    public boolean measurePending;
    public boolean layoutPending;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;
    public boolean lookaheadLayoutPendingForAlignment;
    public int nextChildPlaceOrder;
    public int nextChildLookaheadPlaceOrder;
    public boolean coordinatesAccessedDuringModifierPlacement;
    public boolean coordinatesAccessedDuringPlacement;
    /**
     * One unit for this node's own flags (either flag set) plus one per child whose own count is
     * non-zero; the setters below keep this up to date.
     */
    public int childrenAccessingCoordinatesDuringPlacement;
    public boolean lookaheadCoordinatesAccessedDuringModifierPlacement;
    public boolean lookaheadCoordinatesAccessedDuringPlacement;
    /**
     * Same bookkeeping as childrenAccessingCoordinatesDuringPlacement, but for the lookahead
     * flags.
     */
    public int childrenAccessingLookaheadCoordinatesDuringPlacement;
    /**
     * When this is null there is no lookahead pass: performLookaheadMeasure does nothing and
     * updateParentData skips its lookahead part.
     */
    public LookaheadPass lookaheadPass;
    public final t15 node;
    public LayoutPhase layoutPhase;
    public final MeasurePass measurePass;

    public LayoutDelegate(t15 node) {
        this.node = node;
        this.layoutPhase = LayoutPhase.Idle;
        // The measure pass is given this delegate, so pass.layoutDelegate points back here.
        this.measurePass = new MeasurePass(this);
    }

    public final Coordinates getOuterCoordinates() {
        return (Coordinates) this.node.j1.e;
    }

    // Records that coordinates were read while the node is being laid out.
    public final void onCoordinatesAccessed() {
        // The phase is read from node.k1 rather than from this.layoutPhase.
        LayoutPhase phase = this.node.k1.layoutPhase;
        if (phase == LayoutPhase.LayingOut || phase == LayoutPhase.LookaheadLayingOut) {
            // Reads made while children are being laid out count as modifier placement; other
            // reads count as placement itself. In LookaheadLayingOut both these main flags and the
            // lookahead flags below are set.
            if (this.measurePass.layingOutChildren) {
                setCoordinatesAccessedDuringModifierPlacement(true);
            } else {
                setCoordinatesAccessedDuringPlacement(true);
            }
        }
        // Lookahead reads count as modifier placement only if a lookahead pass exists and is
        // laying out children; otherwise they count as placement, including when lookaheadPass is
        // null.
        if (phase == LayoutPhase.LookaheadLayingOut) {
            LookaheadPass lookahead = this.lookaheadPass;
            if (lookahead != null && lookahead.layingOutChildren) {
                setLookaheadCoordinatesAccessedDuringModifierPlacement(true);
                return;
            }
            setLookaheadCoordinatesAccessedDuringPlacement(true);
        }
    }

    /**
     * Works on the lookahead pass's own delegate. It sets that delegate to LookaheadMeasuring,
     * clears lookaheadMeasurePending and stores the constraints. It then runs measureBlock through
     * the owner's snapshot observer, so reads made during the measure are tracked with
     * lookaheadMeasureCallback. Afterwards it marks lookahead layout pending and sets the phase
     * back to Idle.
     */
    public final void performLookaheadMeasure(long constraints) {
        LookaheadPass lookahead = this.lookaheadPass;
        if (lookahead != null) {
            LayoutDelegate layoutDelegate = lookahead.layoutDelegate;
            layoutDelegate.layoutPhase = LayoutPhase.LookaheadMeasuring;
            t15 measuredNode = layoutDelegate.node;
            layoutDelegate.lookaheadMeasurePending = false;
            lookahead.lookaheadConstraints = constraints;
            SnapshotObserver snapshotObserver = OwnerLookup.requireOwner(measuredNode).getSnapshotObserver();
            snapshotObserver.observer.observeReads(measuredNode, snapshotObserver.lookaheadMeasureCallback, lookahead.measureBlock);
            layoutDelegate.lookaheadLayoutPending = true;
            layoutDelegate.lookaheadLayoutPendingForAlignment = true;
            MeasurePass pass = layoutDelegate.measurePass;
            // At the outermost lookahead root, a lookahead measure also invalidates the main
            // measure and layout; below that root, only childDelegatesDirty is set on the main
            // pass.
            if (LookaheadUtils.isOutermostLookaheadRoot(measuredNode)) {
                pass.measurePending = true;
                pass.layoutPending = true;
            } else {
                pass.childDelegatesDirty = true;
            }
            layoutDelegate.layoutPhase = LayoutPhase.Idle;
        }
    }

    /**
     * Stores the count, and when it goes from zero to non-zero or back, adds or removes one at the
     * parent's delegate, recursing upward. Example: a leaf goes 0→1 and its parent goes 0→1, so
     * the grandparent goes 2→3. The chain stops there because 2 and 3 are both non-zero.
     */
    public final void setChildrenAccessingCoordinatesDuringPlacement(int count) {
        int previous = this.childrenAccessingCoordinatesDuringPlacement;
        this.childrenAccessingCoordinatesDuringPlacement = count;
        // The parent only needs updating when this count switches between zero and non-zero.
        if ((previous == 0) != (count == 0)) {
            t15 parent = this.node.v();
            // Propagation ends at a node with no parent, or at a parent that has no delegate.
            LayoutDelegate parentDelegate = parent != null ? parent.k1 : null;
            if (parentDelegate != null) {
                int parentCount = parentDelegate.childrenAccessingCoordinatesDuringPlacement;
                if (count == 0) {
                    parentDelegate.setChildrenAccessingCoordinatesDuringPlacement(parentCount - 1);
                } else {
                    parentDelegate.setChildrenAccessingCoordinatesDuringPlacement(parentCount + 1);
                }
            }
        }
    }

    /**
     * Same zero-crossing propagation as the non-lookahead setter, applied to the lookahead
     * counters.
     */
    public final void setChildrenAccessingLookaheadCoordinatesDuringPlacement(int count) {
        int previous = this.childrenAccessingLookaheadCoordinatesDuringPlacement;
        this.childrenAccessingLookaheadCoordinatesDuringPlacement = count;
        if ((previous == 0) != (count == 0)) {
            t15 parent = this.node.v();
            LayoutDelegate parentDelegate = parent != null ? parent.k1 : null;
            if (parentDelegate != null) {
                int parentCount = parentDelegate.childrenAccessingLookaheadCoordinatesDuringPlacement;
                if (count == 0) {
                    parentDelegate.setChildrenAccessingLookaheadCoordinatesDuringPlacement(parentCount - 1);
                } else {
                    parentDelegate.setChildrenAccessingLookaheadCoordinatesDuringPlacement(parentCount + 1);
                }
            }
        }
    }

    /**
     * This setter and the modifier-placement setter share one unit of the node's own count. The
     * count rises by one when the first of the two flags turns on, and falls by one only when both
     * are off. Example: placement on (0→1), modifier on (stays 1), placement off (stays 1),
     * modifier off (1→0). Setting a flag to the value it already has changes nothing.
     */
    public final void setCoordinatesAccessedDuringPlacement(boolean accessed) {
        if (this.coordinatesAccessedDuringPlacement != accessed) {
            this.coordinatesAccessedDuringPlacement = accessed;
            boolean other = this.coordinatesAccessedDuringModifierPlacement;
            if (accessed) {
                if (!other) {
                    setChildrenAccessingCoordinatesDuringPlacement(this.childrenAccessingCoordinatesDuringPlacement + 1);
                }
            } else if (!other) {
                setChildrenAccessingCoordinatesDuringPlacement(this.childrenAccessingCoordinatesDuringPlacement - 1);
            }
        }
    }

    /**
     * Mirror of setCoordinatesAccessedDuringPlacement, with the roles of the two flags swapped.
     */
    public final void setCoordinatesAccessedDuringModifierPlacement(boolean accessed) {
        if (this.coordinatesAccessedDuringModifierPlacement != accessed) {
            this.coordinatesAccessedDuringModifierPlacement = accessed;
            boolean other = this.coordinatesAccessedDuringPlacement;
            if (accessed) {
                if (!other) {
                    setChildrenAccessingCoordinatesDuringPlacement(this.childrenAccessingCoordinatesDuringPlacement + 1);
                }
            } else if (!other) {
                setChildrenAccessingCoordinatesDuringPlacement(this.childrenAccessingCoordinatesDuringPlacement - 1);
            }
        }
    }

    /**
     * Lookahead counterpart of the two setters above; it feeds
     * childrenAccessingLookaheadCoordinatesDuringPlacement.
     */
    public final void setLookaheadCoordinatesAccessedDuringPlacement(boolean accessed) {
        if (this.lookaheadCoordinatesAccessedDuringPlacement != accessed) {
            this.lookaheadCoordinatesAccessedDuringPlacement = accessed;
            boolean other = this.lookaheadCoordinatesAccessedDuringModifierPlacement;
            if (accessed) {
                if (!other) {
                    setChildrenAccessingLookaheadCoordinatesDuringPlacement(this.childrenAccessingLookaheadCoordinatesDuringPlacement + 1);
                }
            } else if (!other) {
                setChildrenAccessingLookaheadCoordinatesDuringPlacement(this.childrenAccessingLookaheadCoordinatesDuringPlacement - 1);
            }
        }
    }

    public final void setLookaheadCoordinatesAccessedDuringModifierPlacement(boolean accessed) {
        if (this.lookaheadCoordinatesAccessedDuringModifierPlacement != accessed) {
            this.lookaheadCoordinatesAccessedDuringModifierPlacement = accessed;
            boolean other = this.lookaheadCoordinatesAccessedDuringPlacement;
            if (accessed) {
                if (!other) {
                    setChildrenAccessingLookaheadCoordinatesDuringPlacement(this.childrenAccessingLookaheadCoordinatesDuringPlacement + 1);
                }
            } else if (!other) {
                setChildrenAccessingLookaheadCoordinatesDuringPlacement(this.childrenAccessingLookaheadCoordinatesDuringPlacement - 1);
            }
        }
    }

    /**
     * Refreshes cached parent data for the main pass first, then for the lookahead pass. Each part
     * runs only when its pass is marked parentDataDirty and either the cached value or the current
     * value is non-null. If both are null, the dirty flag is left set.
     */
    public final void updateParentData() {
        MeasurePass pass = this.measurePass;
        LayoutDelegate passDelegate = pass.layoutDelegate;
        Object parentData = pass.parentData;
        t15 currentNode = this.node;
        if ((parentData != null || passDelegate.getOuterCoordinates().getParentData() != null) && pass.parentDataDirty) {
            pass.parentDataDirty = false;
            pass.parentData = passDelegate.getOuterCoordinates().getParentData();
            t15 parent = currentNode.v();
            if (parent != null) {
                // The parent is told with t15.X(parent, false, 7), and only after the new value
                // has been stored.
                t15.X(parent, false, 7);
            }
        }
        LookaheadPass lookahead = this.lookaheadPass;
        if (lookahead != null) {
            LayoutDelegate lookaheadDelegate = lookahead.layoutDelegate;
            // This early return skips only the lookahead part; the main-pass refresh above has
            // already run.
            if (lookahead.parentData == null && lookaheadDelegate.getOuterCoordinates().getLookaheadDelegate().coordinates.getParentData() == null) {
                return;
            }
            if (lookahead.parentDataDirty) {
                lookahead.parentDataDirty = false;
                LookaheadCoordinates lookaheadCoordinates = lookaheadDelegate.getOuterCoordinates().getLookaheadDelegate();
                lookahead.parentData = lookaheadCoordinates.coordinates.getParentData();
                // An outermost lookahead root tells its parent with t15.X, the same call the main
                // pass uses; any other node uses t15.V.
                if (LookaheadUtils.isOutermostLookaheadRoot(currentNode)) {
                    t15 parent = currentNode.v();
                    if (parent != null) {
                        t15.X(parent, false, 7);
                        return;
                    }
                    return;
                }
                t15 parent = currentNode.v();
                if (parent != null) {
                    t15.V(parent, false, 7);
                }
            }
        }
    }
}
