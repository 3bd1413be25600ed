package unnamed;

public final class ResumableContinuation extends Continuation {
    public Object result;
    public int flags;

    public ResumableContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and sets the top bit of flags before calling awaitLoad. The result is
        // always COROUTINE_SUSPENDED, whatever awaitLoad returns.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        ProductCardStoreKt.awaitLoad(null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
