/*
 * Visitor callback for a node traversal that stops at the first drag target matching the drop
 * event. A node matches when the owner's drag-and-drop manager lists it as interested and the
 * event position lies within its bounds. The match is written to hitResult.
 */
package unnamed;

public final class DragTargetTraversal implements OneArgFunction {

    public final MutableStateRef hitResult;
    public final DragTarget target;
    public final DropEvent bounds;

    public DragTargetTraversal(MutableStateRef hitResult, DragTarget target, DropEvent bounds) {
        this.hitResult = hitResult;
        this.target = target;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object node) {
        ValueProvider candidate = (ValueProvider) node;
        DragTarget dragTarget = (DragTarget) candidate;
        // Both tests must pass. The casts expect every visited node to be a DragTarget and the
        // owner to be an AndroidOwner.
        if (((DragManagerOwner) ((AndroidOwner) ComposeHelpers.requireOwner(this.target)).getDragAndDropManager()).interestedTargets.contains(dragTarget) && ComposeHelpers3.isWithinBounds(dragTarget, StyledGroup.positionOf(this.bounds))) {
            // Only the first match is recorded, because returning CancelTraversal stops any later
            // node from overwriting it.
            this.hitResult.value = candidate;
            return TraversalResult.CancelTraversal;
        } else {
            return TraversalResult.ContinueTraversal;
        }
    }
}
