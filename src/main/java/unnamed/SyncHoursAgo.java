package unnamed;

/** The last sync was this many whole hours ago (a sync status line). */
public final class SyncHoursAgo {
    public final long hours;

    public SyncHoursAgo(long hours) {
        this.hours = hours;
    }
}
