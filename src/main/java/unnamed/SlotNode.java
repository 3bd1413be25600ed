/*
 * Base for nodes that join a NodeRegistration, whose dispatcher tracks the registered nodes and
 * one active node with its state and event. remove2 unregisters the node and clears the
 * dispatcher's active fields when they point at it; setActive flips enabled. Both finish by
 * calling the dispatcher's update.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class SlotNode {
    public NodeRegistration registration;
    public ComposeUtilKt handle;
    public boolean enabled;

    public abstract void onDetach(NodeEvent event);

    public abstract void onInsert(NodeEvent event);

    public abstract void refresh();

    public abstract void cleanup();

    public final void remove2() {
        NodeRegistration registration = this.registration;
        // Returns early if the node was never registered or is already gone from the
        // registration's set, so repeated calls have no effect.
        if (registration == null || !((LinkedHashSet) registration.nodes).remove(this)) {
            return;
        }
        NodeDispatcher dispatcher = (NodeDispatcher) registration.dispatcher;
        if (equals(dispatcher.activeNode)) {
            // cleanup() runs only when the active state is -1. The active fields are cleared
            // either way.
            if (dispatcher.activeState == -1) {
                cleanup();
            }
            dispatcher.activeNode = null;
            dispatcher.activeState = 0;
            dispatcher.activeEvent = null;
        }
        dispatcher.nodes.remove(this);
        dispatcher.trackedNodes.remove(this);
        // Clearing registration makes a later remove2 or setActive leave the dispatcher alone.
        this.registration = null;
        // update runs last, so it sees the node already gone from both dispatcher collections.
        dispatcher.update();
    }

    public final void setActive(boolean active) {
        // Setting the same value again does not trigger an update.
        if (this.enabled != active) {
            this.enabled = active;
            NodeRegistration registration = this.registration;
            if (registration != null) {
                ((NodeDispatcher) registration.dispatcher).update();
            }
        }
    }
}
