package unnamed;

/** The last sync was this many whole minutes ago (a sync status line). */
public final class SyncMinutesAgo {
    public final long minutes;

    public SyncMinutesAgo(long minutes) {
        this.minutes = minutes;
    }
}
