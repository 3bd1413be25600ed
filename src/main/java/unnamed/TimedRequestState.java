/*
 * Suspend-call continuation holding a finished flag, a pending ErrorReporter and a start time in
 * milliseconds.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedRequestState extends ContinuationImpl {
    public boolean finished;

    public ErrorReporter pendingTask;

    public long startTimeMillis;
}
