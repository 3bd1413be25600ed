/*
 * Child snapshot that applies its changes into a parent WritableSnapshot instead of globally. The
 * constructor tells the parent a child exists, and cancel or a successful resolve tells it the
 * child is gone, at most once per child thanks to the notified flag. resolve merges the modified
 * set, ids, invalid set and pinned ids into the parent under Snapshots.LOCK.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;

public final class DeferredCacheEntry extends WritableSnapshot {

    /**
     * Set once the parent has been told via onChildReleased, so cancel followed by resolve, or a
     * repeated cancel, does not notify twice.
     */
    public boolean notified;
    public final WritableSnapshot parent;

    public DeferredCacheEntry(long j, IdSet idSet, ClickAction clickAction, ClickAction clickAction2, WritableSnapshot parent) {
        super(j, idSet, clickAction, clickAction2);
        this.parent = parent;
        parent.onChildCreated();
    }

    @Override
    public final void cancel() {
        // A disposed snapshot is left as is, so a second cancel does nothing.
        if (!this.disposed) {
            super.cancel();
            if (!this.notified) {
                this.notified = true;
                this.parent.onChildReleased();
            }
        }
    }

    @Override
    public final SnapshotApplyResult resolve() {
        WritableSnapshot parent = this.parent;
        // Applying into a parent that is already applied or disposed is refused with an
        // ApplyFailure wrapping this snapshot.
        if (!parent.applied && !parent.disposed) {
            ModifiedSet modified = this.modified;
            long id = this.id;
            // Merges are computed before taking the lock and only when there is a modified set.
            HashMap merges = modified != null ? Snapshots.computeMerges(parent.getId(), this, this.parent.getInvalid()) : null;
            Object lock = Snapshots.LOCK;
            synchronized (lock) {
                Snapshots.checkOpen(this);
                // A null or empty modified set needs no apply step, so the child is just released.
                if (modified != null && modified.size != 0) {
                    SnapshotApplyResult result = this.applyLocked(this.parent.getId(), modified, merges, this.parent.getInvalid());
                    // A failed apply returns early without setting applied or notifying the
                    // parent.
                    if (!result.equals(ApplyResults.SUCCESS)) {
                        return result;
                    }
                    ModifiedSet parentModified = this.parent.getModified();
                    // If the parent has no modified set yet, it takes this set over and the child
                    // drops its reference. Otherwise the entries are copied in.
                    if (parentModified != null) {
                        parentModified.addAll(modified);
                    } else {
                        this.parent.setModified(modified);
                        this.modified = null;
                    }
                } else {
                    this.release();
                }
                // The parent id only moves forward. It advances when it is below this id, and this
                // id joins its previous ids. The child's ids are removed from its invalid set.
                if (Objects2.compare(this.parent.getId(), id) < 0) {
                    this.parent.advance();
                }
                SnapshotBase base = this.parent;
                base.setInvalid(base.getInvalid().without(id).minus(this.previousIds));
                this.parent.previousIds = this.parent.previousIds.with(id);
                WritableSnapshot pinTarget = this.parent;
                int handle = this.pinningHandle;
                // The handle is cleared here and moved into the parent, so the parent now holds
                // this pin. For example, parent pins [3, 5] and handle 9 give [3, 5, 9].
                this.pinningHandle = -1;
                if (handle >= 0) {
                    int[] targetPins = pinTarget.pinnedIds;
                    int length = targetPins.length;
                    int[] grown = Arrays.copyOf(targetPins, length + 1);
                    grown[length] = handle;
                    pinTarget.pinnedIds = grown;
                }
                WritableSnapshot idOwner = this.parent;
                IdSet previous = this.previousIds;
                synchronized (lock) {
                    idOwner.previousIds = idOwner.previousIds.union(previous);
                }
                WritableSnapshot receiver = this.parent;
                int[] pins = this.pinnedIds;
                if (pins.length != 0) {
                    int[] existing = receiver.pinnedIds;
                    // When the parent has pins, the child's are appended, e.g. [3, 5] and [7] give
                    // [3, 5, 7]. When it has none, the parent takes the child's array itself.
                    if (existing.length != 0) {
                        int length = existing.length;
                        int added = pins.length;
                        int[] combined = Arrays.copyOf(existing, length + added);
                        System.arraycopy(pins, 0, combined, length, added);
                        pins = combined;
                    }
                    receiver.pinnedIds = pins;
                }
            }
            this.applied = true;
            if (!this.notified) {
                this.notified = true;
                this.parent.onChildReleased();
            }
            return ApplyResults.SUCCESS;
        }
        return new ApplyFailure(this);
    }
}
