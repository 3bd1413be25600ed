/*
 * A read-only snapshot nested in a parent: it registers with the parent on creation, reports reads
 * through its observer, rejects writes, and on dispose unregisters and releases its pins.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends StateSnapshot {
    public final Function1 e;
    public final StateSnapshot f;

    public ReadOnlySnapshot(long id, LongSet invalid, Function1 readObserver, StateSnapshot parent) {
        super(id, invalid);
        this.e = readObserver;
        this.f = parent;
        // Paired with the nestedDeactivated call in dispose.
        parent.nestedActivated();
    }

    @Override
    public final void dispose() {
        StateSnapshot parent = this.f;
        // disposed turns any later dispose into a no-op, so the parent is deactivated just once.
        if (!this.disposed) {
            if (this.id != parent.getId()) {
                closeSnapshot();
            }
            parent.nestedDeactivated();
            this.disposed = true;
            synchronized (SnapshotGlobals.lock) {
                releasePins();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.e;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    /**
     * takeNested hands new nested snapshots the parent rather than this snapshot, so they never
     * register here.
     */
    @Override
    public final void nestedActivated() {
        ComposeUtils.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        ComposeUtils.unsupported();
        throw null;
    }

    @Override
    public final void onObjectsInitialized() {
    }

    @Override
    public final void recordModified(TrackedState state) {
        GlobalState globalState = SnapshotGlobals.state;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final StateSnapshot takeNested(Function1 readObserver) {
        // Keeps this id and invalid set and merges the new read observer with the current one.
        return new ReadOnlySnapshot(this.id, this.invalid, SnapshotGlobals.mergeObservers(readObserver, this.e, true), this.f);
    }
}
