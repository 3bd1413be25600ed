/*
 * A pointer-input node that follows drags over matching handles and passes a selection value to
 * subclasses through applySelection. A type 4 event on a matching change sets dragPending and,
 * unless a descendant clears the flag, applies the offset of the nearest ancestor found, or this
 * node's own offset. A type 5 event, onReset and onInterrupt all end the drag, passing control to
 * an ancestor's updateSelection or applying null. isDragHandle decides which change kinds count.
 */
package unnamed;

import java.util.List;

public abstract class SelectionDragModifierNode extends SaverState implements ValueProvider, PointerInputNode, LayoutNodeAccess {
    /**
     * Set by a matching type 4 event and cleared by endDrag. Because endDrag checks it, repeated
     * end calls have no further effect.
     */
    public boolean dragPending;
    public PointerTarget pointerTarget;
    public OffsetValue initialOffset;

    public SelectionDragModifierNode(OffsetValue initialOffset, PointerTarget pointerTarget) {
        this.pointerTarget = pointerTarget;
        this.initialOffset = initialOffset;
    }

    @Override
    public final void onPointerEvent(PointerEventData event, EventPass pass, long bounds) {
        // Only Main pass events are handled; events in any other pass return at once.
        if (pass != EventPass.Main) {
            return;
        }
        boolean matched = false;
        List changes = event.changes;
        int size = changes.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            // Stops at the first change whose kind the subclass accepts, since one match is
            // enough.
            if (isDragHandle(((ContentScope) changes.get(i)).kind)) {
                matched = true;
                break;
            }
            i++;
        }
        if (matched) {
            int type = event.type;
            if (type == 4) {
                this.dragPending = true;
                restartSelection();
            } else if (type == 5) {
                endDrag();
            }
        }
    }

    @Override
    public final void onReset() {
        endDrag();
    }

    /**
     * The visitor leaves any match in found.value. Whether no ancestor is found or the ancestor's
     * offset is null, this node's own offset is used.
     */
    public final void updateSelection() {
        final MutableStateRef found = new MutableStateRef();
        ComposeUtils.visitAncestors(this, new AncestorVisitor(found));
        SelectionDragModifierNode ancestor = (SelectionDragModifierNode) found.value;
        OffsetValue offset = ancestor != null ? ancestor.initialOffset : null;
        // fall back to this node's own value when no ancestor supplies one
        if (offset == null) {
            offset = this.initialOffset;
        }
        applySelection(offset);
    }

    /**
     * The flag starts true and is handed to the descendant visitor. The selection is updated only
     * if the flag is still true after the walk.
     */
    public final void restartSelection() {
        final FlagHolder shouldUpdate = new FlagHolder();
        shouldUpdate.value = true;
        ComposeUtils.visitDescendants(this, new DescendantVisitor(shouldUpdate));
        if (shouldUpdate.value) {
            updateSelection();
        }
    }

    public final void endDrag() {
        if (this.dragPending) {
            this.dragPending = false;
            // When the node is detached, the pending flag is still cleared, but no selection is
            // applied.
            if (attached) {
                MutableStateRef found = new MutableStateRef();
                ComposeUtils.visitAncestors(this, new NodeVisitorLambda(found, 2));
                SelectionDragModifierNode ancestor = (SelectionDragModifierNode) found.value;
                if (ancestor != null) {
                    ancestor.updateSelection();
                } else {
                    applySelection(null);
                }
            }
        }
    }

    @Override
    public final void onInterrupt() {
        endDrag();
    }

    @Override
    public final long calculateInsets() {
        // With a pointer target, packs four bounds from 10 and 40 converted through the layout
        // node's density; without one, returns TouchBounds.none.
        if (this.pointerTarget != null) {
            at0 density = ColorMath.requireLayoutNode(this).density;
            int marker = TouchBounds.marker;
            return StateFactory.packBounds(density.S(10.0f), density.S(40.0f), density.S(10.0f), density.S(40.0f));
        }
        return TouchBounds.none;
    }

    public abstract void applySelection(SelectionValue value);

    public abstract boolean isDragHandle(int kind);
}
