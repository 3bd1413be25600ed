package unnamed;

/** The probed endpoint could not be reached; reason is the failure's text, shown to the user. */
public final class ProbeFailed implements ProbeResult {
    public final String reason;

    public ProbeFailed(String reason) {
        this.reason = reason;
    }
}
