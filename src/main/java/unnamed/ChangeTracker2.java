/*
 * Holds a scheduler, a snapshot dispatcher, a dirty flag and a pending-entry list created with 0
 * and a 16-slot array, alongside a separate lock object.
 */
package unnamed;

public final class ChangeTracker2 {
    public boolean isDirty;
    public final Scheduler scheduler;
    public final LambdaDispatch snapshot;
    public final Object lock;
    public final EntryList3 pending;

    public ChangeTracker2(Scheduler scheduler, LambdaDispatch snapshot) {
        this.scheduler = scheduler;
        this.snapshot = snapshot;
        lock = new Object();
        pending = new EntryList3(0, new ListEntry[16]);
    }
}
