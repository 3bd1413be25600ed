/*
 * Continuation for Source.checkConditionAsync, which it re-enters with itself on resume.
 */
package unnamed;

public final class SuspendStateContinuation2 extends ContinuationImpl2 {
    public int state;
    public byte mode;
    public boolean started;
    public Object result;
    public FlowHolder flow;
    public SessionHolder session;
    public final Source owner;

    public SuspendStateContinuation2(Source source, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state flags a resumption for checkConditionAsync, which receives
        // the stored result through this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkConditionAsync(null, 0, false, null, this);
    }
}
