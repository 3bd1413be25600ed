/*
 * Input that is added to an InputRegistration and later removed; removal settles any pending
 * dispatch and, when this input was the owner's current one at priority -1, resets the owner to
 * idle.
 */
package unnamed;

public abstract class DispatchableInput {
    public boolean dispatched;
    public InputRegistration dispatcher;

    public void onDispatchResult(boolean successful) {
    }

    public void onReleased() {
    }

    public final void removeFromDispatcher() {
        InputRegistration dispatcher = this.dispatcher;
        if (dispatcher == null) {
            CoroutineErrors.failCheck("This input is not added to any dispatcher.");
            return;
        }
        // An input removed before it was dispatched is first dispatched with a null argument, then
        // detached.
        if (!this.dispatched) {
            dispatcher.dispatch(this, null);
        }
        dispatcher.detach();
        if (dispatcher.active) {
            InputDispatcher state = dispatcher.owner;
            HierarchyCallback hierarchy = dispatcher.hierarchy;
            if (equals(state.currentInput) && -1 == state.currentPriority) {
                // The handler is captured before the owner's fields are cleared; if none is
                // pending, one is looked up for priority -1, and when none is found the hierarchy
                // target's runnable runs instead.
                InputHandler handler = state.pendingHandler;
                if (handler == null) {
                    handler = state.findHandler(-1);
                }
                state.pendingHandler = null;
                state.currentPriority = 0;
                state.currentInput = null;
                if (handler == null) {
                    if (hierarchy != null) {
                        ((RunnableHolder) hierarchy.target).runnable.run();
                    }
                } else {
                    handler.complete();
                }
                state.stateFlow.update(null, IdleState.INSTANCE);
            }
        }
        this.dispatched = false;
    }
}
