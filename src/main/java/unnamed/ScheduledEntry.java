/*
 * Immutable holder pairing a Timeline handle with an int slot and a long deadline.
 */
package unnamed;

public final class ScheduledEntry {
    public final Timeline handle;

    public final int slot;

    public final long deadline;

    public ScheduledEntry(Timeline handle, int slot, long deadline) {
        this.handle = handle;
        this.slot = slot;
        this.deadline = deadline;
    }
}
