package unnamed;

/** The probed endpoint answered, but not with a successful response: it is not a backend. */
public final class DialogResultA implements ProbeResult {
    public static final DialogResultA INSTANCE = new DialogResultA();

    private DialogResultA() {
    }
}
