/*
 * Runnable that copies a new position and size into a ScrollTracker and notifies it once if either
 * value differed.
 */
package unnamed;

public final class ScrollStateUpdater implements Runnable {
    public final ScrollTracker owner;
    public final int newPosition;
    public final int newSize;

    public ScrollStateUpdater(ScrollTracker tracker, int i, int i2) {
        this.owner = tracker;
        this.newPosition = i;
        this.newSize = i2;
    }

    /**
     * Both fields are written before the single notifyChanged call; for example, going from (3,
     * 10) to (5, 10) notifies once, with position 5 and size 10 already stored.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i;
        ScrollTracker tracker = this.owner;
        int i2 = tracker.position;
        int i3 = this.newPosition;
        boolean z = false;
        if (i2 != i3) {
            tracker.position = i3;
            i = 1;
        } else {
            i = 0;
        }
        int i4 = tracker.size;
        int i5 = this.newSize;
        if (i4 != i5) {
            tracker.size = i5;
            z = true;
        }
        // Notify only when the position or the size actually changed.
        if ((i != 0) | z) {
            tracker.notifyChanged();
        }
    }
}
