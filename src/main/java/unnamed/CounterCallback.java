/*
 * Keeps a nesting counter balanced around tracked-state reads. onStart increments it and onDone
 * decrements it, on a ComposeRecorder for kind 0 or a SnapshotTracker for any other kind. The
 * count returns to its earlier value only if each onStart is paired with an onDone.
 */
package unnamed;

public final class CounterCallback implements ObserverCallbacks {
    public final byte kind;
    public final Object target;

    public CounterCallback(Object obj, byte b) {
        kind = b;
        target = obj;
    }

    @Override
    public final void onStart(TrackedState p) {
        byte k = kind;
        Object obj = target;
        switch (k) {
            case 0:
                ((ComposeRecorder) obj).nestingDepth++;
                return;
            // Every kind other than 0 casts the target to SnapshotTracker, so any other target
            // type throws ClassCastException.
            default:
                ((SnapshotTracker) obj).depth++;
                return;
        }
    }

    @Override
    public final void onDone(TrackedState p, Object newValue) {
        byte k = kind;
        Object obj = target;
        switch (k) {
            case 0:
                ((ComposeRecorder) obj).nestingDepth--;
                return;
            default:
                ((SnapshotTracker) obj).depth--;
                return;
        }
    }
}
