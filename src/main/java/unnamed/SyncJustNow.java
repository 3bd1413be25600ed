package unnamed;

/** The last sync was less than a minute ago (a sync status line). */
public final class SyncJustNow {
    public static final SyncJustNow INSTANCE = new SyncJustNow();

    private SyncJustNow() {
    }
}
