/*
 * Completion listener whose id picks one of two reactions to a finished event. With id 0 the
 * target is an owner whose weakly held result holder, if still alive, gets a dispatch runnable on
 * its own executor; any other id treats the target as a reference-counted holder, releasing one
 * reference and forwarding the event to its queue.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ActionCallback2 implements CompletionListener {
    public final byte id;
    public final Object target;

    public ActionCallback2(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override // unnamed.CompletionListener
    public final void onComplete(CompletionEvent completionEvent) {
        switch (this.id) {
            case 0:
                // The holder is reachable only through a weak reference, so a cleared reference
                // makes this callback do nothing.
                ConflatedResultHolder conflatedResultHolder = (ConflatedResultHolder) ((WeakReference) ((ResultOwner) this.target).holderRef).get();
                if (conflatedResultHolder != null) {
                    conflatedResultHolder.executor.execute(new ResultDispatchRunnable(conflatedResultHolder, (byte) 3));
                    return;
                }
                return;
            default:
                ReferenceHolder referenceHolder = (ReferenceHolder) this.target;
                CameraCaptureQueue cameraCaptureQueue;
                synchronized (referenceHolder.lock) {
                    int remaining = referenceHolder.refCount - 1;
                    referenceHolder.refCount = remaining;
                    // Closes only when close was already requested and this release drops the
                    // count to zero: refCount 1 with closed true gives 0 and closes, while
                    // refCount 2 leaves 1 and stays open.
                    if (referenceHolder.closed && remaining == 0) {
                        referenceHolder.close();
                    }
                    cameraCaptureQueue = (CameraCaptureQueue) referenceHolder.queue;
                }
                // The queue is read under the lock but dispatched after it is released, so the
                // event handling never runs while the lock is held.
                if (cameraCaptureQueue != null) {
                    cameraCaptureQueue.dispatch(completionEvent);
                    return;
                }
                return;
        }
    }
}
