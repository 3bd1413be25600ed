package unnamed;

/**
 * The notification-settings documents of the backend pushes (NotificationSyncManager): the one
 * the backend confirmed, the one a push is sending, and the latest edit. A sign-out resets all
 * three.
 */
public final class NotificationSyncState {
    public volatile Object confirmed;
    public volatile Object pending;
    public volatile Object latest;

    public final void reset(Object value) {
        this.confirmed = value;
    }

    public final void resetPending(Object value) {
        this.pending = value;
    }

    public final void resetLatest(Object value) {
        this.latest = value;
    }
}
