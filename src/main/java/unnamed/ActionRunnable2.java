/*
 * Performs one deferred operation on an ActionTarget, chosen by the action byte when run() is
 * called.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final byte action;
    public final ActionTarget target;

    public ActionRunnable2(ActionTarget target, byte b) {
        this.action = b;
        this.target = target;
    }

    @Override public final void run() {
        byte b = this.action;
        ActionTarget action_target = this.target;
        switch (b) {
            case 0:
                action_target.runFirst();
                return;
            case 1:
                action_target.runSecond();
                return;
            // Every byte other than 0 and 1, negatives included, takes this branch.
            default:
                Handle handle_obj = action_target.pendingHandle;
                if (handle_obj != null) {
                    handle_obj.close();
                }
                // The owner is released only when pending was already null, so this check must
                // come before pending is cleared below.
                if (action_target.pending == null) {
                    action_target.owner.release();
                }
                action_target.pending = null;
                return;
        }
    }
}
