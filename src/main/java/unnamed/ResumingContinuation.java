package unnamed;

public final class ResumingContinuation extends Continuation {
    public int flags;
    public StoreEntry entry;
    public Object result;
    public String key;
    public LoadRequest request;
    public final StoreModule module;

    public ResumingContinuation(StoreModule storeModule, Continuation continuation) {
        super(continuation);
        this.module = storeModule;
    }

    /**
     * Stores the result and sets the top bit of flags before re-entering load with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.module.load(null, null, null, this);
    }
}
