package unnamed;

/** No sync has been recorded yet (a sync status line). */
public final class SyncNeverUpdated {
    public static final SyncNeverUpdated INSTANCE = new SyncNeverUpdated();

    private SyncNeverUpdated() {
    }
}
