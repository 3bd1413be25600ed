/*
 * Cancellation listener whose kind byte picks one of three reactions to the cancelled target:
 * cancel a job, reset a range callback, or roll back editor text state.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 0: {
                ErrorHandlingJob continuation = (ErrorHandlingJob) this.target;
                // Kind 0 cancels the job with a null cause.
                continuation.cancel(null);
                break;
            }
            case 1: {
                ReceiverOwner owner = (ReceiverOwner) this.target;
                if (owner != null) {
                    RangeCallback callback = owner.callback;
                    if (callback != null) {
                        callback.onRangeChanged(RangeDefaults.NONE);
                    }
                    // Read again after onRangeChanged, so the commit reaches whichever callback
                    // the owner holds once that call returns, and is skipped if it is now null.
                    callback = owner.callback;
                    if (callback != null) {
                        callback.onRangeCommitted(RangeDefaults.NONE);
                    }
                }
                break;
            }
            default: {
                TextTransform provider = (TextTransform) this.target;
                EditorState state = provider.state;
                ScreenEventHandler handler = provider.handler;
                // Any kind other than 0 or 1 comes here. The buffer is cleared and the pending
                // value dropped before restore, so the restored snapshot carries neither.
                state.snapshot.buffer().clear();
                TextSnapshot layoutObject = state.snapshot;
                layoutObject.pending = null;
                provider.restore(layoutObject);
                state.push(handler, true, MergeStrategy.MergeIfPossible);
                state.commit(true);
                // The selection is read from state.snapshot after commit, so it is the committed
                // snapshot's selection.
                state.applySelection(state.snapshot.selection);
                break;
            }
        }
    }
}
