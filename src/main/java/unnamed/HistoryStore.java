package unnamed;

/** Container binding 139 (ServiceProvider): its users are not in this commit. */
public final class HistoryStore {
    public final SessionHolder sessionHolder;

    public HistoryStore(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }
}
