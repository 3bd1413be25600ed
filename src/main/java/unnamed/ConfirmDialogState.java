/*
 * Keeps at most one pending confirmation request in a mutable state, which is also exposed through
 * a wrapped state flow; dismiss resolves that request.
 */
package unnamed;

public final class ConfirmDialogState {
    public final DialogController controller;
    public final MutableState2 dialogState;
    public final StateFlowWrapper dialogFlow;

    public ConfirmDialogState(DialogController controller) {
        this.controller = controller;
        dialogState = StateFactory.createState(null);
        dialogFlow = StateWrappers.wrapAsState(dialogState);
    }

    public final void dismiss(boolean confirmed) {
        MutableState2 dialogState = this.dialogState;
        PendingRequest pending = (PendingRequest) dialogState.getValue();
        // With no pending request, dismiss does nothing, so a second dismiss has no effect.
        if (pending == null) {
            return;
        }
        // The reset and clear happen before the callback runs, so a request set from inside a
        // callback stays pending.
        controller.reset();
        dialogState.setValue(null);
        if (confirmed) {
            pending.onAccept.invoke();
            return;
        }
        pending.onDecline.invoke();
    }
}
