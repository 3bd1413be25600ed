package unnamed;

/** The probed endpoint answered with a successful response: the change may go on. */
public final class DialogResultB implements ProbeResult {
    public static final DialogResultB INSTANCE = new DialogResultB();

    private DialogResultB() {
    }
}
