package unnamed;

public final class ResumingContinuation extends Continuation2 {
    public final ForumDiscussionLoader owner;
    public Object result;
    public int label;

    public ResumingContinuation(ForumDiscussionLoader owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the sign bit of label, keeping the lower bits, before calling
     * reloadPages again with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.reloadPages(this);
    }
}
