package unnamed;

/**
 * Where one download of the in-app browser stands. The order matters: the downloads list shows
 * progress for RUNNING (ordinal 0) and the size for DONE (ordinal 1), and gives those two a
 * button (cancel, open).
 */
public enum TaskStatus {
    RUNNING,
    DONE,
    FAILED,
    CANCELLED
}
