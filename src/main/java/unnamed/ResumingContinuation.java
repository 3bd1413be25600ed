/*
 * Continuation object for StoreModule.load, keeping the module, the resumed result and the entry,
 * key and request fields across a suspension. On resume it records the result, sets the top bit of
 * flags and calls load again with null arguments and itself. The nested class does the same for
 * ForumDiscussionLoader.reloadPages, using its label field.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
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

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only bit 31, so the lower bits of flags stay as they were.
        this.flags |= Integer.MIN_VALUE;
        // The three nulls are passed as is, and load gets this object as its continuation.
        return this.module.load(null, null, null, this);
    }

    // Resumes ForumDiscussionLoader.reloadPages; a separate continuation from the enclosing one.
    public static final class ReloadPagesContinuation extends ContinuationImpl {
        public final ForumDiscussionLoader owner;
        public Object result;
        public int label;

        public ReloadPagesContinuation(ForumDiscussionLoader owner, Continuation continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Same top-bit marking as the outer class, applied to label before reloadPages runs
            // again.
            label |= Integer.MIN_VALUE;
            return owner.reloadPages(this);
        }
    }
}
