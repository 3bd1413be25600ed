package unnamed;

/** The bulletin's body is loaded: the detail column shows its text. */
public final class LoadedBody extends BulletinBodyState {
    public static final LoadedBody INSTANCE = new LoadedBody();

    private LoadedBody() {
    }
}
