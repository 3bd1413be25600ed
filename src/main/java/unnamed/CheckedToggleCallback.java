/*
 * Task that switches a node between layers: onStart puts back the shared default layer, while
 * execute sets the checked state to true and then gives the node a fresh expanded layer.
 */
package unnamed;

public final class CheckedToggleCallback extends Task {
    public final BooleanState checked;
    public final TransformNode node;

    public CheckedToggleCallback(BooleanState booleanState, TransformNode transformNode) {
        this.checked = booleanState;
        this.node = transformNode;
    }

    @Override
    public final void onStart() {
        this.node.layer = LibraryComposeUtilsKt.defaultGraphicsLayer;
    }

    @Override
    public final void execute() {
        this.checked.setValue(Boolean.TRUE);
        ExpandedState expandedState = new ExpandedState(true);
        this.node.layer = expandedState;
    }
}
