/*
 * Snapshot-tagged state record holding a payload plus expiry and refresh counters. attach copies
 * all three fields from another record under the shared state lock. createNow and
 * copyWithTimestamp build a new record with the same payload and both counters reset to zero.
 */
package unnamed;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class ExpiringSnapshot extends TimedNode {
    public Sequence2 payload;
    public int expiresAtSeconds;
    public int refreshCount;

    public ExpiringSnapshot(long l, Sequence2 a) {
        super(l);
        this.payload = a;
    }

    @Override
    public final void attach(TimedNode other) {
        synchronized (UiHelpersKt.stateLock) {
            // Throws ClassCastException if other is a different kind of TimedNode.
            ExpiringSnapshot source = (ExpiringSnapshot) other;
            this.payload = source.payload;
            this.expiresAtSeconds = source.expiresAtSeconds;
            this.refreshCount = source.refreshCount;
        }
    }

    @Override
    public final TimedNode createNow() {
        long now = SnapshotKt.currentSnapshot().getId();
        return copyWithTimestamp(now);
    }

    @Override
    public final TimedNode copyWithTimestamp(long ts) {
        return new ExpiringSnapshot(ts, this.payload);
    }
}
