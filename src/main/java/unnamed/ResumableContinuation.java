package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int flags;

    public ResumableContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and sets the top bit of flags before calling awaitLoad. The result is
        // whatever awaitLoad returns.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ProductCardStoreKt.awaitLoad(null, this);
    }

    // Resumes JobRegistry.cancelAll; a separate continuation from the enclosing one.
    public static final class CancelAllContinuation extends ContinuationImpl {
        public final JobRegistry owner;
        public int state;
        public Object result;

        public CancelAllContinuation(JobRegistry registry, Continuation continuation) {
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
}
