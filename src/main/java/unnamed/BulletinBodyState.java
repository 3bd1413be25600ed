package unnamed;

/**
 * The load state of a bulletin's full body, as the detail column shows it: loaded
 * ({@link LoadedBody}: the body text), pending ({@link PendingBody}: a spinner) or failed
 * ({@link ErrorBody}: the load-failed message with a retry button).
 */
public abstract class BulletinBodyState {
    BulletinBodyState() {
    }
}
