package unnamed;

/** The last sync was this many whole days ago (a sync status line). */
public final class SyncDaysAgo {
    public final long days;

    public SyncDaysAgo(long days) {
        this.days = days;
    }
}
