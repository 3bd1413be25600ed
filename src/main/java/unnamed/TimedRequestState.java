package unnamed;

/**
 * Holds values that must survive between resumptions of this continuation.
 */
public final class TimedRequestState extends ContinuationBase {
    public boolean finished;

    public ErrorReporter pendingTask;

    public long startTimeMillis;
}
