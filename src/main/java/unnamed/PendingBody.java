package unnamed;

/** The bulletin's body is being loaded: the detail column shows a spinner. */
public final class PendingBody extends BulletinBodyState {
    public static final PendingBody INSTANCE = new PendingBody();

    private PendingBody() {
    }
}
