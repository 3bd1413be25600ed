package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public final JobRegistry owner;
    public int state;
    public Object result;

    public ResumableContinuation(JobRegistry registry, ContinuationRef continuation) {
        super(continuation);
        this.owner = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so cancelAll continues from its saved state
        // instead of starting over.
        this.state |= Integer.MIN_VALUE;

        return this.owner.cancelAll(this);
    }
}
